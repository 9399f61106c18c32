/*
 * Stands in for two kotlin.text/collections helpers under an R8 name: r is RegexKt.findNext (private
 * in the stdlib, so the matcher's pattern is found again with a real Regex from the same start), G is
 * joinToString with R8's default mask.
 */
package V3;

import java.util.regex.Matcher;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;

public final class a_2 {
    private a_2() {
    }

    public static b4.f_2 r(Matcher matcher, int from, CharSequence input) {
        return b4.f_2.of(new Regex(matcher.pattern()).find(input, from));
    }

    public static String G(Iterable<?> items, CharSequence separator, Function1<?, ?> transform, int mask) {
        return G3.n_2.L0(items, separator, null, null, transform, mask | 6);
    }
}
