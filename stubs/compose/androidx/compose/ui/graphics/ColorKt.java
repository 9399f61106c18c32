/*
 * Stands in for Compose UI's ColorKt as Java calls it: Color(argb) -> the packed colour long.
 */
package androidx.compose.ui.graphics;

public final class ColorKt {
    private ColorKt() {
    }

    public static long Color(long argb) {
        return f0.L_2.d(argb);
    }
}
