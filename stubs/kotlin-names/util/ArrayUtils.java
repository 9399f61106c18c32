/* Stands in for kotlin.collections.ArraysKt under a renamed name: toList (kotlin-stdlib). */
package util;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }
}
