/*
 * Stands in for Compose UI's Alignment.Companion under its obfuscated name: e = Center, i = TopCenter,
 * j = BottomCenter, n = Top, o = CenterVertically, p = Start, q = CenterHorizontally.
 */
package Y;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final g_2 e = (g_2) Alignment.Center;
    public static final g_2 i = (g_2) Alignment.TopCenter;
    public static final g_2 j = (g_2) Alignment.BottomCenter;
    public static final f_2 n = (f_2) Alignment.Top;
    public static final f_2 o = (f_2) Alignment.CenterVertically;
    public static final e_2 p = (e_2) Alignment.Start;
    public static final e_2 q = (e_2) Alignment.CenterHorizontally;

    private b_2() {
    }
}
