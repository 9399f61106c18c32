/*
 * Compose restart lambda of BalanceScreens.HistoryScreen: redraws the screen with the captured
 * arguments. kind only records which return stored it (1: the record detail, 0: the list); both
 * pass the first changed mask with its lowest bit set.
 */
package app.main;

import app.ble.status.CaptureStatus;
import app.capture.AudioRoute;
import app.sms.ListenerState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Keeps every argument of one HistoryScreen call in final fields and, when invoked, calls
 * HistoryScreen again with them in the same order. The first invoke argument is cast to M.p_2 and
 * passed along, and the two masks are rebuilt from the stored ones. The second invoke argument is
 * only unboxed. kind is stored but never read, so both places that store this object redraw the
 * same way.
 */
public final class HistoryScreenRestart implements Function2<Object, Object, Object> {
    public final ListenerState status;
    public final AudioRoute inputMode;
    public final CaptureStatus speakerState;
    public final String deviceName;
    public final boolean updating;
    public final int transactionCount;
    public final boolean inactive;
    public final Function0 onOpenNotificationSettings;
    public final Function0 onOpenApps;
    public final Function0 onGrantAccess;
    public final String accountLabel;
    /**
     * Sent with bit 0 forced on, so a stored 6 goes out as M.d_2.X(7) while an odd value such as 5
     * goes out unchanged.
     */
    public final int changed;
    /**
     * Unlike changed, this mask is passed on exactly as stored, with no bit forced.
     */
    public final int changed1;
    public final int kind;

    /**
     * Parameter order matches the argument order in invoke, where both booleans and all three
     * Function0 callbacks share types, so swapping two of them still compiles.
     */
    public HistoryScreenRestart(ListenerState status, AudioRoute inputMode, CaptureStatus speakerState, String deviceName,
            boolean updating, int transactionCount, boolean inactive, Function0 onOpenNotificationSettings, Function0 onOpenApps,
            Function0 onGrantAccess, String accountLabel, int changed, int changed1, int kind) {
        this.status = status;
        this.inputMode = inputMode;
        this.speakerState = speakerState;
        this.deviceName = deviceName;
        this.updating = updating;
        this.transactionCount = transactionCount;
        this.inactive = inactive;
        this.onOpenNotificationSettings = onOpenNotificationSettings;
        this.onOpenApps = onOpenApps;
        this.onGrantAccess = onGrantAccess;
        this.accountLabel = accountLabel;
        this.changed = changed;
        this.changed1 = changed1;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        BalanceScreens.HistoryScreen(status, inputMode, speakerState, deviceName, updating, transactionCount, inactive,
                onOpenNotificationSettings, onOpenApps, onGrantAccess, accountLabel, (M.p_2) p1, M.d_2.X(changed | 1),
                M.d_2.X(changed1));
        return Unit.INSTANCE;
    }
}
