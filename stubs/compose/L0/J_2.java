/*
 * Stands in for the lambda of Compose UI's font variations that writes one setting as CSS
 * ("'wght' 700") under its obfuscated name.
 */
package L0;

import androidx.compose.ui.unit.Density;

public final class J_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final Density density;

    public J_2(int kind, Density density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object setting) {
        return String.valueOf(setting);
    }
}
