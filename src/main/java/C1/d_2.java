/*
 * R8 outlines of the app's data classes (their toString step: p appends four strings; the hash step is
 * DataClassSupport.combineHash). The class also holds Compose outlines, which the Compose stand-ins add.
 */
package C1;

public final class d_2 {
    private d_2() {
    }

    public static void p(StringBuilder sb, String s1, String s2, String s3, String s4) {
        sb.append(s1).append(s2).append(s3).append(s4);
    }

    /** Ends the previous replace group, starts the next one and reads its slot. */
    public static Object c(int key, M.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.U(key);
        return composer.K();
    }

    /** stringResource(resId) inside a replace group of its own. */
    public static String e(M.p_2 composer, int key, int resId, M.p_2 same, boolean isNode) {
        composer.U(key);
        String s = s2.a_2.d0(resId, composer);
        composer.p(isNode);
        return s;
    }
}
