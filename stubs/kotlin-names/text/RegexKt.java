/*
 * Stands in for kotlin.text.RegexKt's findNext, which is private in the stdlib: the matcher's pattern
 * is found again with a real Regex from the same start.
 */
package text;

import java.util.regex.Matcher;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

public final class RegexKt {
    private RegexKt() {
    }

    public static MatchResult findNext(Matcher matcher, int from, CharSequence input) {
        return new Regex(matcher.pattern()).find(input, from);
    }
}
