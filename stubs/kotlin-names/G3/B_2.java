/* Stands in for kotlin.collections.MapsKt under an R8 name: m0 is mapOf(pairs) (kotlin-stdlib). */
package G3;

import java.util.Map;

import kotlin.collections.MapsKt;
import results.NameValuePair;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class B_2 {
    private B_2() {
    }

    public static Map m0(F3.h_2[] pairs) {
        return MapsKt.mapOf(NameValuePair.toPairs(pairs));
    }
}
