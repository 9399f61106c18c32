/* Stands in for kotlin.text.StringsKt under a renamed name: trim, and truncate (take). */
package app.strings;

import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    public static CharSequence trim(String s) {
        return StringsKt.trim(s);
    }

    public static String truncate(String s, int n) {
        return StringsKt.take(s, n);
    }
}
