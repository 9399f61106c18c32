/*
 * Stands in for kotlin.text.StringsKt under a renamed name: substringBefore with Kotlin's default
 * missingDelimiterValue (the string itself), which a Java caller cannot leave out.
 */
package text;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static String substringBefore(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }
}
