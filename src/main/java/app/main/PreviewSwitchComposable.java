/*
 * Holds the arguments of an earlier composable call so the composer can run it again later. The
 * captured flags are always sent with bit 0 set, passed through M.d_2.X; the changed value handed
 * to invoke is read and then discarded. dark goes unchanged to each target.
 */
package app.main;

import app.async.AppUtils;
import app.shared.SharedUi;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

// Recomposition callback that re-runs one of three composables, chosen by mode.
public final class PreviewSwitchComposable implements Function2 {
    public final int mode;
    public final boolean dark;
    public final int flags;

    public PreviewSwitchComposable(int flags, int mode, boolean dark) {
        this.mode = mode;
        this.dark = dark;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        M.p_2 composer = (M.p_2) composerArg;
        Integer changed = (Integer) changedArg;
        // Only 0 and 1 have their own cases; any other mode, for example 2 or -1, runs
        // renderPromptSection.
        switch (mode) {
            case 0:
                changed.intValue();
                AppUtils.renderModeLabels(M.d_2.X(this.flags | 1), composer, this.dark);
                return Unit.INSTANCE;
            case 1:
                // getClass() here only dereferences changed, so a null changed throws before
                // BackupSection runs; the other branches do the same through intValue().
                changed.getClass();
                SharedUi.BackupSection(M.d_2.X(this.flags | 1), composer, this.dark);
                return Unit.INSTANCE;
            default:
                changed.intValue();
                AppUtils.renderPromptSection(M.d_2.X(this.flags | 1), composer, this.dark);
                return Unit.INSTANCE;
        }
    }
}
