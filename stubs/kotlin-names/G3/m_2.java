/* Stands in for kotlin.collections.ArraysKt under an R8 name: j0 asList, p0 copyOfRange, w0 plus (kotlin-stdlib). */
package G3;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class m_2 {
    private m_2() {
    }

    public static <T> List<T> j0(T[] array) {
        return ArraysKt.asList(array);
    }

    public static byte[] p0(byte[] array, int fromIndex, int toIndex) {
        return ArraysKt.copyOfRange(array, fromIndex, toIndex);
    }

    public static byte[] w0(byte[] array, byte[] elements) {
        return ArraysKt.plus(array, elements);
    }
}
