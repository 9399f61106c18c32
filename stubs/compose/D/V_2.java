/*
 * Stands in for Compose UI's Popup restart block (never run by the stand-in, whose endRestartGroup gives no
 * scope): composes the popup again through the stand-in.
 */
package D;

public final class V_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final Object onDismiss;
    private final V0.r_2 properties;
    private final Object content;

    public V_2(Object onDismiss, V0.r_2 properties, Object content, int changed, int kind) {
        this.onDismiss = onDismiss;
        this.properties = properties;
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        androidx.compose.ui.window.PopupKt.Popup(onDismiss, properties, content, (M.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
