/* Stands in for kotlin.text.StringsKt under a renamed name: equalsText and sameText are equals ignoring case. */
package text;

import kotlin.text.StringsKt;

public final class StringConversionsKt {
    private StringConversionsKt() {
    }

    public static boolean equalsText(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static boolean sameText(String a, String b) {
        return StringsKt.equals(a, b, true);
    }
}
