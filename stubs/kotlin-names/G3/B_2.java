/* Stands in for kotlin.collections.MapsKt under an R8 name: m0 is mapOf(pairs) (kotlin-stdlib). */
package G3;

import java.util.Map;

import kotlin.collections.MapsKt;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class B_2 {
    private B_2() {
    }

    public static Map m0(kotlin.Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
