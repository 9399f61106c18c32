/*
 * Stands in for Compose UI's Modifier.shadow$default under the project's invented name.
 */
package app.draw;

public final class Shadows {
    private Shadows() {
    }

    public static androidx.compose.ui.Modifier shadow$default(androidx.compose.ui.Modifier modifier, float elevation, Object shape, long ambientColor,
            long spotColor, int mask) {
        return c0.j_2.B(modifier, elevation, shape, ambientColor, spotColor, mask);
    }
}
