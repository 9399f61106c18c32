/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: maxLong is
 * RangesKt.coerceAtLeast. The app code that shares the class (nameUuid) is added with its job.
 */
package app.util;

import kotlin.ranges.RangesKt;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static long maxLong(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }
}
