/*
 * The pairing screen's reset button: forgets the peer and this phone's pairing keys, so a capture
 * phone shows a new QR code (made at once for the capture role) and a speaker scans again; then
 * starts or stops the speaker service to match.
 */
package screens;

import android.content.Context;
import android.os.Build;

import app.capture.AudioRoute;
import app.capture.PairingStore;
import audio.SpeakerLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ResetPairingAction implements Function0<Object> {
    public final PairingStore store;
    public final Context context;
    public final MutableState role;
    public final MutableState info;
    public final MutableState peer;

    public ResetPairingAction(PairingStore store, Context context, MutableState role, MutableState info, MutableState peer) {
        this.store = store;
        this.context = context;
        this.role = role;
        this.info = info;
        this.peer = peer;
    }

    @Override
    public final Object invoke() {
        PairingStore.clearPeerKeys(store.prefs.edit()).apply();
        store.clearPairing();
        peer.setValue(store.getPeerPairing());
        info.setValue(role.getValue() == AudioRoute.CAPTURE ? store.getOrCreateLocalPairing(Build.MODEL) : null);
        SpeakerLauncher.startSpeakerIfNeeded(context);
        return Unit.INSTANCE;
    }
}
