/*
 * Restart lambda shared by the one-value status composables of the pairing screen, chosen by
 * variant: 0 ConnectionStatusText, 1 SpeakerStatusCard, 2 StatusTitle, any other LastMessageInfo.
 * Each casts the stored value to its composable's parameter and passes the changed value with its
 * low bit set.
 */
package screens;

import app.ble.status.ButtonState;
import app.ble.status.CaptureFrame;
import app.ble.status.CaptureStatus;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import session.DeviceState;

public final class StatusRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final Object value;

    public StatusRestart(int changed, int variant, Object value) {
        this.changed = changed;
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        M.p_2 composer = (M.p_2) o1;
        ((Integer) o2).intValue();
        int flags = M.d_2.X(changed | 1);
        switch (variant) {
            case 0:
                ScreenComposablesKt.ConnectionStatusText((ButtonState) value, composer, flags);
                break;
            case 1:
                ScreenComposablesKt.SpeakerStatusCard((CaptureStatus) value, composer, flags);
                break;
            case 2:
                ScreenComposablesKt.StatusTitle((DeviceState) value, composer, flags);
                break;
            default:
                ScreenComposablesKt.LastMessageInfo((CaptureFrame) value, composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
