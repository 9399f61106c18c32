/*
 * The notification listener's name for the announce rule (NotificationPermissionsKt.
 * isAnnounceAllowed): a speaker with a peer, or a capture phone announcing on its own.
 */
package sharing;

import app.capture.AudioRoute;
import app.capture.PairedPeer;
import app.speaker.NotificationPermissionsKt;

public abstract class GroupShareRules extends NotificationPermissionsKt {

    public static boolean isSessionActive(AudioRoute role, PairedPeer peer, boolean announceLocal, boolean pending) {
        return isAnnounceAllowed(role, peer, announceLocal, pending);
    }
}
