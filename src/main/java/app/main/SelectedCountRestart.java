/*
 * Captures titleResId and flags so renderSelectedCount can be run again, always with bit 0 of
 * flags set through M.d_2.X.
 */
package app.main;

import app.async.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class SelectedCountRestart implements Function2 {
    public final int titleResId;
    public final int flags;

    public SelectedCountRestart(int titleResId, int flags) {
        this.titleResId = titleResId;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        ((Integer) changedArg).intValue();
        // The changed value from invoke is unboxed, which throws on null, but is not used; only
        // the stored flags are passed on.
        AppUtils.renderSelectedCount(this.titleResId, composer, M.d_2.X(this.flags | 1));
        return Unit.INSTANCE;
    }
}
