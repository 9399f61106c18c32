/*
 * R8 outlines of the app's data classes: d is one hash step over a long, (acc + hash of v) * mult;
 * g appends a value and a tail and builds the string. The class also holds a Compose outline, which
 * the Compose stand-ins add.
 */
package r;

public final class a_2 {
    private a_2() {
    }

    public static int d(int acc, int mult, long v) {
        return (acc + Long.hashCode(v)) * mult;
    }

    public static String g(StringBuilder sb, Object value, String tail) {
        return sb.append(value).append(tail).toString();
    }

    /** ComposeNode's "set the compound key hash" step: updateRememberedValue, then apply the setter. */
    public static void h(int hash, M.p_2 composer, int value, x0.h_2 setter) {
        composer.e0(hash);
        M.d_2.U(composer, setter, value);
    }
}
