/*
 * Decides which notification permissions are needed and whether the app may capture or announce.
 * It also holds the vibration waveform used for cue alerts. PreferenceChangeListener uses
 * isAnnounceAllowed to keep or stop the speaker service.
 */
package app.speaker;

import app.capture.PairedPeer;
import app.capture.AudioRoute;

import android.content.Context;
import android.os.Build;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class NotificationPermissionsKt {
    /**
     * Timings in ms for VibrationEffect.createWaveform: 0 off, 120 on, 80 off, 120 on.
     */
    public static final long[] vibrationPattern = {0, 120, 80, 120};

    public static final List permissionsRequired() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 on.
        if (Build.VERSION.SDK_INT < 33) {
            return CollectionsKt.emptyList();
        }
        return CollectionsKt.listOf("android.permission.POST_NOTIFICATIONS");
    }

    public static final boolean hasNotificationPermission(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        List list = permissionsRequired();
        if (list.isEmpty()) {
            return true;
        }
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // Any permission that is not granted (0 is PERMISSION_GRANTED) returns false.
                if (context.checkSelfPermission((String) it.next()) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static final boolean isCaptureAllowed(AudioRoute audioRoute, PairedPeer pairedPeer, boolean captureEnabled, boolean pairingPending) {
        Intrinsics.checkNotNullParameter(audioRoute, "role");
        return audioRoute == AudioRoute.CAPTURE && captureEnabled && pairedPeer == null && !pairingPending;
    }

    public static final boolean isAnnounceAllowed(AudioRoute audioRoute, PairedPeer pairedPeer, boolean captureEnabled, boolean pairingPending) {
        // The speaker role needs a paired peer. The capture role falls back to isCaptureAllowed,
        // which needs capture enabled, no peer and no pending pairing.
        return (audioRoute == AudioRoute.SPEAKER && pairedPeer != null) || isCaptureAllowed(audioRoute, pairedPeer, captureEnabled, pairingPending);
    }
}
