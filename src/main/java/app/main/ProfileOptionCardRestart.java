/*
 * Captures the arguments of one renderProfileOptionCard call so the composer can run it again with
 * the same content, enabled, visible and onClick.
 */
package app.main;

import app.async.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition callback that re-runs the profile option card.
public final class ProfileOptionCardRestart implements Function2 {
    public final InstalledApp content;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onClick;
    public final int flags;

    public ProfileOptionCardRestart(InstalledApp content, boolean enabled, boolean visible, Function1 onClick, int flags) {
        this.content = content;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        M.p_2 composer = (M.p_2) obj;
        ((Integer) obj2).intValue();
        // The changed value passed to invoke is unboxed but not used; the stored flags are sent
        // with bit 0 set, through M.d_2.X.
        AppUtils.renderProfileOptionCard(this.content, this.enabled, this.visible, this.onClick, composer, M.d_2.X(this.flags | 1));
        return Unit.INSTANCE;
    }
}
