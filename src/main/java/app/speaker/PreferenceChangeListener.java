/*
 * Reacts to any preference change by refreshing the service state. It then stops or keeps the
 * speaker service depending on the current role, paired peer, capture flag and pending pairing.
 */
package app.speaker;

import app.capture.AudioRoute;
import app.capture.PairedPeer;

import android.content.SharedPreferences;

import co.milerio.app.speaker.SpeakerService;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final SpeakerService service;

    public PreferenceChangeListener(SpeakerService speakerService) {
        this.service = speakerService;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        SpeakerService speakerService = this.service;
        speakerService.refreshState();
        AudioRoute role = speakerService.getSettings().getRole();
        PairedPeer peer = speakerService.getSettings().getPeerPairing();
        boolean pairingPending = speakerService.getSettings().getDeviceId() != null;
        // The key is ignored: every change rechecks isAnnounceAllowed. If announcing is no longer
        // allowed the service stops; otherwise only its notification is refreshed.
        if (!NotificationPermissionsKt.isAnnounceAllowed(role, peer, speakerService.getSettings().isAnnounceLocal(), pairingPending)) {
            speakerService.stopSelf();
        } else {
            speakerService.updateNotification();
        }
    }
}
