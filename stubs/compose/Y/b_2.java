/*
 * Stands in for Compose UI's Alignment.Companion under its obfuscated name: e = Center, i = TopCenter,
 * j = BottomCenter, n = Top, o = CenterVertically, p = Start, q = CenterHorizontally.
 */
package Y;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final g_2 e = (g_2) Alignment.Companion.getCenter();
    public static final g_2 i = (g_2) Alignment.Companion.getTopCenter();
    public static final g_2 j = (g_2) Alignment.Companion.getBottomCenter();
    public static final f_2 n = (f_2) Alignment.Companion.getTop();
    public static final f_2 o = (f_2) Alignment.Companion.getCenterVertically();
    public static final e_2 p = (e_2) Alignment.Companion.getStart();
    public static final e_2 q = (e_2) Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
