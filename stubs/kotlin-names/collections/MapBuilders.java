/* Stands in for kotlin.collections.MapsKt under a renamed name: mapOf over the Pair stand-in (kotlin-stdlib). */
package collections;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class MapBuilders {
    private MapBuilders() {
    }

    public static Map mapOf(kotlin.Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
