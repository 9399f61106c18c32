/* Stands in for kotlin.collections.CollectionsKt under an R8 name: y0 is collectionSizeOrDefault(it, 10). */
package G3;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    private p_2() {
    }

    public static int y0(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
