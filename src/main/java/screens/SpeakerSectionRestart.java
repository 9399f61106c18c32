/*
 * Restart lambda of ScreenComposablesKt.SpeakerSection: calls it again with the nine stored
 * arguments and the changed value with its low bit set.
 */
package screens;

import app.ble.status.CaptureStatus;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import session.DeviceState;
import kotlin.jvm.functions.Function0;

public final class SpeakerSectionRestart implements Function2 {
    public final DeviceState state;
    public final CaptureStatus speakerState;
    public final boolean scanning;
    public final boolean needsScanPermission;
    public final Function0 onRequestScan;
    public final boolean needsNotificationPermission;
    public final Function0 onRequestNotification;
    public final Function0 onScanQr;
    public final Function0 onReset;
    /**
     * The flags of the original call; invoke passes them on with the low bit set.
     */
    public final int changed;

    /**
     * Parameters follow SpeakerSection's own argument order, which invoke repeats, so a restart
     * calls it with exactly the values stored here.
     */
    public SpeakerSectionRestart(DeviceState state, CaptureStatus speakerState, boolean scanning, boolean needsScanPermission,
            Function0 onRequestScan, boolean needsNotificationPermission, Function0 onRequestNotification, Function0 onScanQr,
            Function0 onReset, int changed) {
        this.state = state;
        this.speakerState = speakerState;
        this.scanning = scanning;
        this.needsScanPermission = needsScanPermission;
        this.onRequestScan = onRequestScan;
        this.needsNotificationPermission = needsNotificationPermission;
        this.onRequestNotification = onRequestNotification;
        this.onScanQr = onScanQr;
        this.onReset = onReset;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        // changed | 1 sets the low bit before M.d_2.X turns it into the flags SpeakerSection
        // receives.
        ScreenComposablesKt.SpeakerSection(state, speakerState, scanning, needsScanPermission, onRequestScan, needsNotificationPermission,
                onRequestNotification, onScanQr, onReset, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
