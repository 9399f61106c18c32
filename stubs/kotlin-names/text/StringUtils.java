/*
 * Stands in for kotlin.text.StringsKt under a renamed name; each member hands on to the real one
 * (truncate is take, formatHexDigits is padStart(4, '0'), lineSequence is given as a MappingSequence).
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;
import sequences.MappingSequence;

public final class StringUtils {
    private StringUtils() {
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static String formatHexDigits(String s) {
        return StringsKt.padStart(s, 4, '0');
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static MappingSequence lineSequence(CharSequence s) {
        return new MappingSequence(0, line -> line, StringsKt.lineSequence(s));
    }

    public static String removePrefix(String s, String prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static List<String> split(CharSequence s, char... delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static String substringAfter(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String take(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String truncate(String s, int n) {
        return StringsKt.take(s, n);
    }
}
