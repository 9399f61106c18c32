/*
 * Stands in for the lambda of Compose UI's font variations that writes one setting as CSS
 * ("'wght' 700") under its obfuscated name.
 */
package L0;

public final class J_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final S0.d_2 density;

    public J_2(int kind, S0.d_2 density) {
        this.density = density;
    }

    @Override
    public Object invoke(Object setting) {
        return String.valueOf(setting);
    }
}
