/*
 * Stands in for a kotlin.text helper under an R8 name: r is RegexKt.findNext (private in the stdlib,
 * so the matcher's pattern is found again with a real Regex from the same start).
 */
package V3;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class a_2 {
    private a_2() {
    }

    public static MatchResult r(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
