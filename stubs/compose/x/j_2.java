/*
 * Stands in for Compose foundation's Arrangement under its obfuscated name: a = Start, c = Top,
 * g(dp) = spacedBy(dp).
 */
package x;

import androidx.compose.foundation.layout.Arrangement;

public final class j_2 {
    public static final Arrangement.Horizontal a = Arrangement.Start;
    public static final Arrangement.Vertical c = Arrangement.Top;

    private j_2() {
    }

    public static Arrangement.HorizontalOrVertical g(float space) {
        return new stubs.compose.ui.Arr("spacedBy", space);
    }
}
