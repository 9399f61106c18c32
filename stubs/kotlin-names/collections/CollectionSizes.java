/* Stands in for kotlin.collections.CollectionsKt under a renamed name: sizeOrDefault is collectionSizeOrDefault(it, 10). */
package collections;

import kotlin.collections.CollectionsKt;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOrDefault(Iterable<?> items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
