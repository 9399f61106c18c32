/*
 * Stands in for Compose UI's Modifier.shadow and Compose foundation's BorderStroke, merged by R8 under one
 * obfuscated name: A = shadow, B = shadow$default (kept by name), e = BorderStroke(width, color).
 */
package c0;

import androidx.compose.ui.Modifier;
import stubs.compose.ui.Mod;

public final class j_2 {
    private j_2() {
    }

    public static Y.o_2 A(Modifier modifier, float elevation, Object shape, boolean clip, long ambientColor, long spotColor) {
        return Mod.on(modifier, "shadow", elevation, shape);
    }

    public static Y.o_2 B(Modifier modifier, float elevation, Object shape, long ambientColor, long spotColor, int mask) {
        return Mod.on(modifier, "shadow", elevation, shape);
    }

    public static t.u_2 e(float width, long color) {
        return new t.u_2(width, color);
    }
}
