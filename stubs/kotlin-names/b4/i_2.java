/*
 * Stands in for kotlin.text.Regex under an R8 name (the real class is final): it hands on to a real
 * Regex. a is containsMatchIn, b find, e replace with a transform (which gets the match as b4.f_2,
 * itself a MatchResult); field e is the java.util.regex.Pattern. In (String, 0) the 0 means no options.
 */
package b4;

import java.util.EnumSet;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public class i_2 {
    private final Regex regex;
    public final Pattern e;

    public i_2(String pattern) {
        this(new Regex(pattern));
    }

    public i_2(String pattern, int noOptions) {
        this(new Regex(pattern));
    }

    public i_2(String pattern, Set<j_2> options) {
        this(new Regex(pattern, toOptions(options)));
    }

    private i_2(Regex regex) {
        this.regex = regex;
        this.e = regex.toPattern();
    }

    private static Set<RegexOption> toOptions(Set<j_2> options) {
        Set<RegexOption> set = EnumSet.noneOf(RegexOption.class);
        for (j_2 option : options) {
            set.add(option.option);
        }
        return set;
    }

    public final boolean a(CharSequence input) {
        return regex.containsMatchIn(input);
    }

    public final f_2 b(CharSequence input, int startIndex) {
        return f_2.of(regex.find(input, startIndex));
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final String e(CharSequence input, Function1 transform) {
        return regex.replace(input, match -> (CharSequence) transform.invoke(new f_2(match)));
    }

    @Override
    public String toString() {
        return regex.toString();
    }
}
