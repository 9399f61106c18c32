/* Stands in for kotlin.ranges.RangesKt under a renamed name: coerceIn (kotlin-stdlib). */
package app.util;

import kotlin.ranges.RangesKt;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }
}
