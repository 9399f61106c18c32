/*
 * Stands in for Compose UI's Popup: no window is shown; the content is composed inline under a Popup node,
 * which back dismisses.
 */
package androidx.compose.ui.window;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;
import stubs.compose.engine.Node;

public final class PopupKt {
    private PopupKt() {
    }

    public static void Popup(Object onDismissRequest, V0.r_2 properties, Object content, M.p_2 composer) {
        Engine e = Engine.of(composer);
        Node n = e.open("Popup");
        n.onDismiss = onDismissRequest;
        Fn.content(content, composer);
        e.close();
    }
}
