/*
 * Stands in for kotlin.text.StringsKt (the other half of the merged facade) under an R8 name: f0
 * endsWith, g0 equals ignoring case, j0/k0 replace, l0 startsWith, m0 toIntOrNull, o0 toLongOrNull.
 */
package b4;

import kotlin.text.StringsKt;

public final class r_2 {
    private r_2() {
    }

    public static boolean f0(String s, String suffix) {
        return StringsKt.endsWith(s, suffix, false);
    }

    public static boolean g0(String a, String b) {
        return StringsKt.equals(a, b, true);
    }

    public static String j0(String s, char oldChar, char newChar) {
        return StringsKt.replace(s, oldChar, newChar, false);
    }

    public static String k0(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    public static boolean l0(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static Integer m0(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static Long o0(String s) {
        return StringsKt.toLongOrNull(s);
    }
}
