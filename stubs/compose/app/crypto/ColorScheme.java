/*
 * Stands in for Material 3's ColorScheme under the project's invented name: primaryText = onSurface,
 * secondaryText = onSurfaceVariant. A step of the chain whose lowest class is J.M_2.
 */
package app.crypto;

public abstract class ColorScheme extends androidx.compose.material3.ColorScheme {
    public final long primaryText;
    public final long secondaryText;

    protected ColorScheme(long[] colors) {
        super(colors);
        this.primaryText = colors[16];
        this.secondaryText = colors[18];
    }
}
