/*
 * Stands in for an R8 outline class: c = end the previous replace group, start the next, read its slot;
 * e = stringResource inside a replace group; a = hashCode's step for a String; p = toString's appends.
 */
package C1;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class d_2 {
    private d_2() {}

    public static Object c(int key, M.p_2 composer, boolean isNode) {
        composer.p(isNode);
        composer.U(key);
        return composer.K();
    }

    public static String e(M.p_2 composer, int key, int resId, M.p_2 same, boolean isNode) {
        composer.U(key);
        String s = ((Context) composer.k(AndroidCompositionLocals_androidKt.b)).getResources().getString(resId);
        composer.p(isNode);
        return s;
    }

    public static int a(int result, int factor, String value) { return (result + value.hashCode()) * factor; }

    public static void p(StringBuilder sb, Object a, String b, String c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }
}
