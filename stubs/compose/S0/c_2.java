/*
 * Stands in for Compose UI's DensityImpl(density, fontScale) under its obfuscated name.
 */
package S0;

import androidx.compose.ui.unit.Density;

public final class c_2 implements Density {
    private final float density;
    private final float fontScale;

    public c_2(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public float getDensity() {
        return density;
    }

    @Override
    public float getFontScale() {
        return fontScale;
    }
}
