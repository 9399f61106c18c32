/*
 * Restart lambda of ScreenComposablesKt.PermissionCard (stored with variant 2): calls it again
 * with the stored texts and callback and the changed value with its low bit set.
 */
package screens;

import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PermissionCardRestart implements Function2 {
    public final String title;
    public final String body;
    public final String action;
    public final Function0 onRequest;
    public final int changed;
    public final int variant;

    public PermissionCardRestart(String title, String body, String action, Function0 onRequest, int changed, int variant) {
        this.title = title;
        this.body = body;
        this.action = action;
        this.onRequest = onRequest;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.PermissionCard(title, body, action, onRequest, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
