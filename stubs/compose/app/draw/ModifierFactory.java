/*
 * Stands in for Compose's Modifier.clip and LazyRow under the project's invented name.
 */
package app.draw;

public final class ModifierFactory {
    private ModifierFactory() {
    }

    public static app.modifier.Modifier clip(androidx.compose.ui.Modifier modifier, Object shape) {
        return c0.d_2.d(modifier, shape);
    }

    public static void LazyRow(androidx.compose.ui.Modifier modifier, Object state, Object contentPadding, boolean reverseLayout,
            Object horizontalArrangement, Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            M.p_2 composer, int changed) {
        c0.d_2.lazy("LazyRow", modifier, content, composer);
    }
}
