/*
 * Stands in for Compose UI's popup content view (an AbstractComposeView) under its obfuscated name:
 * n = the content state, h = the parent composition context, p = whether to compose on attach;
 * c() = createComposition (the stand-in composes popup content inline, see PopupKt).
 */
package V0;

import android.content.Context;
import android.widget.FrameLayout;

public final class q_2 extends FrameLayout {
    public final androidx.compose.runtime.MutableState<Object> n = androidx.compose.runtime.RuntimeKt.mutableStateOf(null);
    public M.n_2 h;
    public boolean p;

    public q_2(Context context) {
        super(context);
    }

    public void setParentCompositionContext(M.n_2 parent) {
        this.h = parent;
    }

    public void c() {
    }
}
