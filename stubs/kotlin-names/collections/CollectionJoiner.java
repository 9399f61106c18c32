/*
 * Stands in for kotlin.collections.CollectionsKt under a renamed name: joinToString (with R8's default
 * mask), plus, and take with the count first.
 */
package collections;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CollectionJoiner {
    private CollectionJoiner() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int mask) {
        return G3.n_2.L0(items, separator, prefix, postfix, transform, mask);
    }

    public static List plus(Collection items, Iterable elements) {
        return CollectionsKt.plus(items, elements);
    }

    public static List take(int n, Iterable items) {
        return CollectionsKt.take(items, n);
    }
}
