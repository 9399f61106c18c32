/*
 * Stands in for kotlin.collections.CollectionsKt under an R8 name: D0 distinct, E0 drop(1), G0 first,
 * H0 firstOrNull, L0 joinToString, S0 sorted, T0 sortedWith, W0 toList. L0 takes R8's default mask
 * (bit 0 separator, 1 prefix, 2 postfix, 5 transform); the real defaults are passed for the bits set.
 */
package G3;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class n_2 {
    private n_2() {
    }

    public static List D0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    public static List E0(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    public static Object G0(List items) {
        return CollectionsKt.first(items);
    }

    public static Object H0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static String L0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static List S0(Iterable items) {
        return CollectionsKt.sorted(items);
    }

    public static List T0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List W0(Iterable items) {
        return CollectionsKt.toList(items);
    }
}
