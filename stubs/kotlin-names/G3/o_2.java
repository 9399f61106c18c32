/* Stands in for kotlin.collections.CollectionsKt under an R8 name: u0 listOf, v0 mutableListOf (kotlin-stdlib). */
package G3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o_2 {
    private o_2() {
    }

    @SafeVarargs
    public static <T> List<T> u0(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    @SafeVarargs
    public static <T> List<T> v0(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }
}
