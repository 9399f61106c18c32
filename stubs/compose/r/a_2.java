/*
 * Stands in for an R8 outline class: h = ComposeNode's "set the compound key hash" step
 * (updateRememberedValue then apply); g = toString's last two appends; d = hashCode's step for a long.
 */
package r;

public final class a_2 {
    private a_2() {}

    public static void h(int hash, M.p_2 composer, int value, x0.h_2 setter) {
        composer.e0(hash);
        M.d_2.U(composer, setter, value);
    }

    public static String g(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static int d(int result, int factor, long value) { return (result + Long.hashCode(value)) * factor; }
}
