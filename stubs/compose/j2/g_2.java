/*
 * Stands in for Compose UI's Brush.Companion under its obfuscated name: l = horizontalGradient$default
 * (colours, startX, endX, mask).
 */
package j2;

import java.util.List;

public final class g_2 {
    private g_2() {
    }

    @SuppressWarnings("unchecked")
    public static androidx.compose.ui.graphics.Brush l(List<?> colors, float startX, float endX, int mask) {
        return new androidx.compose.ui.graphics.Brush((List) colors);
    }
}
