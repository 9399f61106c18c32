/*
 * Stands in for the DisposableEffect of Compose UI's Popup under its obfuscated name: nothing was shown in
 * a window, so disposing has nothing to remove.
 */
package V0;

public final class a_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final t_2 layout;

    public a_2(t_2 layout, int kind) {
        this.layout = layout;
    }

    @Override
    public Object invoke(Object scope) {
        return (androidx.compose.runtime.DisposableEffectResult) () -> { };
    }
}
