/*
 * One restart lambda shared by eight single-argument composables. $switch picks which one to
 * redraw, and $selected is cast to that composable's parameter type. Ids 0 to 3 go to
 * ScreenComposablesKt composables, 4 to PrivacyScreen.PrivacyItem, 5 and 6 to AppUtils renderers,
 * and any other id to AppTheme.ThemedContent. Every branch passes the changed mask with its lowest
 * bit set, after updateChangedFlags.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.async.AppUtils;
import app.ble.status.ButtonState;
import app.ble.status.CaptureFrame;
import app.ble.status.CaptureStatus;
import app.ui2.ScreenComposablesKt;
import session.DeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DispatchAction implements Function2 {
    public final int $changed;
    public final Object $selected;
    public final int $switch;

    /**
     * The parameters are the changed mask, then the branch id, then the argument. If the id and
     * the argument's type do not match, invoke throws ClassCastException.
     */
    public DispatchAction(int i, int i2, Object obj) {
        this.$switch = i2;
        this.$selected = obj;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        int i;
        // The value is read once and cast only inside the chosen branch, so one field serves all
        // eight types.
        Object obj = this.$selected;
        Composer composer = (Composer) value;
        switch (this.$switch) {
            case 0:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.ConnectionStatusText((ButtonState) obj, composer, i);
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.SpeakerStatusCard((CaptureStatus) obj, composer, i);
                return Unit.INSTANCE;
            case 2:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.StatusTitle((DeviceState) obj, composer, i);
                return Unit.INSTANCE;
            case 3:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.LastSeenRow((CaptureFrame) obj, composer, i);
                return Unit.INSTANCE;
            case 4:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                PrivacyScreen.PrivacyItem((PrivacySection) obj, composer, i);
                return Unit.INSTANCE;
            case 5:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                AppUtils.renderStatusMessage((StatusKind) obj, composer, i);
                return Unit.INSTANCE;
            case 6:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                AppUtils.renderShareScreen((BrebShare) obj, composer, i);
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                // Every id outside 0 to 6 lands here, so the argument must be a U.a_2.
                AppTheme.ThemedContent((U.a_2) obj, composer, i);
                return Unit.INSTANCE;
        }
    }
}
