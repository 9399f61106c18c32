/*
 * Stands in for Compose's LazyRow under the project's invented name (R8-specialised: one changed mask).
 */
package app.draw;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static void LazyRow(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            M.p_2 composer, int changed) {
        c0.d_2.lazy("LazyRow", modifier, content, composer);
    }
}
