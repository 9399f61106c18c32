/*
 * Stands in for Material 3's IconButton, OutlinedButton and TextButton under the project's invented name
 * (the shapes of J.C0_2.e, f and g).
 */
package app.crypto;

import androidx.compose.ui.Modifier;

public final class Buttons {
    private Buttons() {
    }

    public static void IconButton(Object onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            M.p_2 composer, int changed) {
        J.C0_2.e(onClick, modifier, enabled, colors, interactionSource, content, composer, changed);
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
