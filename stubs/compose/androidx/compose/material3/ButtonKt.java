/*
 * Stands in for Material 3's ButtonKt: OutlinedButton and TextButton (the shapes of J.C0_2.f and g).
 */
package androidx.compose.material3;

import androidx.compose.ui.Modifier;

public final class ButtonKt {
    private ButtonKt() {
    }

    public static void OutlinedButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, M.p_2 composer, int changed, int mask) {
        J.C0_2.f(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }

    public static void TextButton(Object onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object contentPadding, Object interactionSource, Object content, M.p_2 composer, int changed, int mask) {
        J.C0_2.g(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content, composer, changed, mask);
    }
}
