/*
 * Stands in for androidx.collection.ArrayMap (androidx.collection, not served) under an R8 name, as
 * RemoteMessage's data map.
 */
package arrays;

import java.util.HashMap;

public final class WatchState<K, V> extends HashMap<K, V> {
    public WatchState(int capacity) {
        super(capacity);
    }
}
