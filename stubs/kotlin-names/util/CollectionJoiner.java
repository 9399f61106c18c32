/* Stands in for kotlin.collections.CollectionsKt under a renamed name: join is joinToString (with R8's default mask). */
package util;

import kotlin.jvm.functions.Function1;

public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static String join(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1<?, ?> transform, int mask) {
        return G3.n_2.L0(items, separator, prefix, postfix, transform, mask);
    }
}
