/*
 * Stands in for kotlin.text.StringsKt (one half of the merged facade) under an R8 name; each member
 * hands on to the real one. x0/y0 take R8's default mask (bit 1 startIndex, bit 2 ignoreCase); the
 * real defaults are passed for the bits set.
 */
package b4;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean A0(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static int C0(CharSequence s, char c) {
        return StringsKt.lastIndexOf(s, c, StringsKt.getLastIndex(s), false);
    }

    public static Sequence<String> D0(CharSequence s) {
        return StringsKt.lineSequence(s);
    }

    public static String E0(String s) {
        return StringsKt.padStart(s, 4, '0');
    }

    public static String H0(String s, CharSequence prefix) {
        return StringsKt.removePrefix(s, prefix);
    }

    public static void I0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static List<String> K0(CharSequence s, char... delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static List<String> L0(CharSequence s, String... delimiters) {
        return StringsKt.split(s, delimiters, false, 0);
    }

    public static boolean M0(CharSequence s, char c) {
        return StringsKt.startsWith(s, c, false);
    }

    public static String O0(String s, char delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String P0(String s, String delimiter, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }

    public static String Q0(String s, char delimiter) {
        return StringsKt.substringAfter(s, delimiter, s);
    }

    public static String R0(String s, char delimiter) {
        return StringsKt.substringBefore(s, delimiter, s);
    }

    public static String S0(String s, int n) {
        return StringsKt.take(s, n);
    }

    public static String T0(String s, int n) {
        return StringsKt.takeLast(s, n);
    }

    public static CharSequence U0(CharSequence s) {
        return StringsKt.trim(s);
    }

    public static String V0(String s, char... chars) {
        return StringsKt.trimEnd(s, chars);
    }

    public static boolean p0(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static boolean q0(CharSequence s, char c) {
        return StringsKt.contains(s, c, false);
    }

    public static String r0(String s, int n) {
        return StringsKt.dropLast(s, n);
    }

    public static boolean s0(CharSequence s, char c) {
        return StringsKt.endsWith(s, c, false);
    }

    public static char t0(CharSequence s) {
        return StringsKt.first(s);
    }

    public static int u0(CharSequence s) {
        return StringsKt.getLastIndex(s);
    }

    public static int x0(CharSequence s, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    public static int y0(CharSequence s, String needle, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(s, needle, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
