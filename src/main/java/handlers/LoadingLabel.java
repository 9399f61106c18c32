/*
 * Label of the licence screen's check button (kind 3 of its lambda group): "checking" while the
 * check runs, "check licence" otherwise.
 */
package handlers;

import app.ui2.ScreenComposablesKt;
import co.milerio.app.R;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Compose content lambda for the check button's label. On each run it reads `loading` and draws
 * the checking or check string. A run that reads the state can be redone when `loading` changes.
 */
public final class LoadingLabel implements Function3<Object, Object, Object, Object> {
    public final MutableState loading;
    public final int kind;

    public LoadingLabel(MutableState loading, int kind) {
        this.loading = loading;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        // Mask 17 keeps bits 0 and 4. Changed 16 gives 16, and if `composer.B()` holds,
        // `composer.P()` runs and nothing is drawn. Changed 17 gives 17 and draws.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            // `loading` must hold a `Boolean`, since a null value would fail when unboxed here.
            int id = (Boolean) loading.getValue() ? R.string.license_checking : R.string.license_check;
            J.D1_2.b(ScreenComposablesKt.stringResource(id, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
