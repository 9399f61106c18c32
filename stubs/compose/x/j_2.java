/*
 * Stands in for Compose foundation's Arrangement under its obfuscated name: a = Start, c = Top,
 * g(dp) = spacedBy(dp).
 */
package x;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final b_2 a = (b_2) Arrangement.Start;
    public static final d_2 c = (d_2) Arrangement.Top;

    private j_2() {
    }

    public static g_2 g(float space) {
        return new stubs.compose.ui.Arr("spacedBy", space);
    }
}
