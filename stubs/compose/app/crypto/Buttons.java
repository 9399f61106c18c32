/*
 * Stands in for Material 3's IconButton under the project's invented name (R8-specialised: no default mask;
 * the shape of J.C0_2.e).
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
}
