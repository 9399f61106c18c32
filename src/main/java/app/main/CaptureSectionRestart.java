/*
 * Restart lambda that redraws ScreenComposablesKt.CaptureSection with the captured payload, device,
 * onReset, needsPermission and onRequestPermissions. All three branches make the same call, so the
 * id in $switch does not change the behavior. The changed mask is passed with its lowest bit set,
 * after updateChangedFlags.
 * The id records which exit of CaptureSection stored it: 0 paired, 1 no pairing info yet, 2 QR drawn.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ble.status.PairingPayload;
import app.ui2.ScreenComposablesKt;
import session.DeviceState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CaptureSectionRestart implements Function2 {
    public final int $changed;
    public final DeviceState $device;
    public final boolean $needsPermission;
    public final Function0 $onRequestPermissions;
    public final Function0 $onReset;
    public final PairingPayload $payload;
    public final int $switch;

    /**
     * The last int is the branch id and the one before it is the changed mask. function0 is stored
     * as onReset and function02 as onRequestPermissions, matching the argument order of
     * CaptureSection.
     */
    public CaptureSectionRestart(PairingPayload pairingPayload, DeviceState deviceInfo, Function0 function0, boolean z, Function0 function02, int i, int i2) {
        this.$switch = i2;
        this.$payload = pairingPayload;
        this.$device = deviceInfo;
        this.$onReset = function0;
        this.$needsPermission = z;
        this.$onRequestPermissions = function02;
        this.$changed = i;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i;
        switch (this.$switch) {
            case 0:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.CaptureSection($payload, $device, $onReset, $needsPermission, $onRequestPermissions, (M.p_2) p1, i);
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.CaptureSection($payload, $device, $onReset, $needsPermission, $onRequestPermissions, (M.p_2) p1, i);
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
                ScreenComposablesKt.CaptureSection($payload, $device, $onReset, $needsPermission, $onRequestPermissions, (M.p_2) p1, i);
                return Unit.INSTANCE;
        }
    }
}
