/*
 * Stands in for androidx.collection.ArrayMap (androidx.collection, not served), as RemoteMessage's data
 * map.
 */
package androidx.collection;

import java.util.HashMap;

public final class ArrayMap<K, V> extends HashMap<K, V> {
    public ArrayMap(int capacity) {
        super(capacity);
    }
}
