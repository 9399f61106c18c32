/*
 * Stands in for Compose UI's Alignment.Companion under its obfuscated name: e = Center, i = TopCenter,
 * j = BottomCenter, n = Top, o = CenterVertically, p = Start, q = CenterHorizontally.
 */
package Y;

import androidx.compose.ui.Alignment;

public final class b_2 {
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment i = Alignment.Companion.getTopCenter();
    public static final Alignment j = Alignment.Companion.getBottomCenter();
    public static final Alignment.Vertical n = Alignment.Companion.getTop();
    public static final Alignment.Vertical o = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal p = Alignment.Companion.getStart();
    public static final Alignment.Horizontal q = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
