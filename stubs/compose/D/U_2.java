/*
 * Stands in for the update lambda of Compose UI's Popup under its obfuscated name (the popup's window
 * would take new dismiss callback, properties and direction; the stand-in has none).
 */
package D;

public final class U_2 implements kotlin.jvm.functions.Function0<Object> {
    private final V0.t_2 layout;

    public U_2(V0.t_2 layout, Object onDismiss, V0.r_2 properties, S0.k_2 layoutDirection, int kind) {
        this.layout = layout;
    }

    @Override
    public Object invoke() {
        return kotlin.Unit.INSTANCE;
    }
}
