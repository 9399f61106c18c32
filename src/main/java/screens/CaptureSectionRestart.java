/*
 * Restart lambda of ScreenComposablesKt.CaptureSection. The variant only records which exit of
 * the composable stored it (0 paired, 1 no pairing info yet, 2 QR drawn); every variant calls
 * CaptureSection again with the stored arguments and the changed value with its low bit set.
 */
package screens;

import app.ble.status.PairingPayload;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import session.DeviceState;

public final class CaptureSectionRestart implements Function2 {
    public final PairingPayload info;
    public final DeviceState state;
    public final kotlin.jvm.functions.Function0 onReset;
    public final boolean needsPermission;
    public final kotlin.jvm.functions.Function0 onRequestPermissions;
    public final int changed;
    public final int variant;

    public CaptureSectionRestart(PairingPayload info, DeviceState state, kotlin.jvm.functions.Function0 onReset, boolean needsPermission,
            kotlin.jvm.functions.Function0 onRequestPermissions, int changed, int variant) {
        this.info = info;
        this.state = state;
        this.onReset = onReset;
        this.needsPermission = needsPermission;
        this.onRequestPermissions = onRequestPermissions;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.CaptureSection(info, state, onReset, needsPermission, onRequestPermissions, (M.p_2) composer,
                M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
