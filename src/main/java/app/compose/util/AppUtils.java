/*
 * The compiled facade of the app's AppUtils.kt under an invented name. Its Kotlin helpers that are copies
 * of kotlin-stdlib's are here (areEqualInts = Int equality, coerceIntInRange = Int.coerceIn, and the
 * element and range index checks with the same messages). The app composables that share the class are
 * added with their jobs.
 */
package app.compose.util;

import kotlin.ranges.RangesKt;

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
}
