/*
 * Stands in for Compose UI's ColorKt and RectangleShapeKt under their obfuscated merged name:
 * d(argb) = Color(argb) packed as Compose packs sRGB colours (argb in the high 32 bits), E = toArgb,
 * a_3 = RectangleShape, o(a, b) = FilterQuality equality.
 */
package f0;

import androidx.compose.ui.graphics.Shape;

public final class L_2 {
    public static final Shape a_3 = new C.d_2("RectangleShape", 0);

    private L_2() {
    }

    public static long d(long argb) {
        return argb << 32;
    }

    public static int E(long color) {
        return (int) (color >>> 32);
    }

    public static boolean o(int a, int b) {
        return a == b;
    }
}
