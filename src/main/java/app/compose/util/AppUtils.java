/*
 * The compiled facade of the app's AppUtils.kt under an invented name. Its Kotlin helpers that are copies
 * of kotlin-stdlib's are here (areEqualInts = Int equality, coerceIntInRange = Int.coerceIn, and the
 * element and range index checks with the same messages; maxLong = coerceAtLeast, createIntRange = until,
 * closeFinally = CloseableKt.closeFinally). The app composables that share the class are
 * added with their jobs.
 */
package app.compose.util;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import ranges.IndexRange;

public final class AppUtils {
    private AppUtils() {
    }

    public static boolean areEqualInts(int a, int b) {
        return a == b;
    }

    public static int coerceIntInRange(int value, int minimumValue, int maximumValue) {
        return RangesKt.coerceIn(value, minimumValue, maximumValue);
    }

    public static void checkElementIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkFromToIndex(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    public static long maxLong(long value, long minimumValue) {
        return RangesKt.coerceAtLeast(value, minimumValue);
    }

    public static IndexRange createIntRange(int from, int until) {
        IntRange range = RangesKt.until(from, until);
        return new IndexRange(range.getFirst(), range.getLast());
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
