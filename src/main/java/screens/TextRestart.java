/*
 * Restart lambda of ScreenComposablesKt.PeerNameText (stored with variant 6, the only one used):
 * calls it again with the stored name and the changed value with its low bit set.
 */
package screens;

import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final String text;

    public TextRestart(int changed, int variant, String text) {
        this.changed = changed;
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.PeerNameText(text, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
