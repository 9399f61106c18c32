/*
 * A role card's action on the pairing screen (kind 0 capture, 1 speaker): stores the role (a new
 * role drops the stored peer), reads role and peer back into the screen's states and starts or
 * stops the speaker service to match.
 */
package screens;

import android.content.Context;

import app.capture.AudioRoute;
import app.capture.PairingStore;
import audio.SpeakerLauncher;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RoleSelectAction implements Function0<Object> {
    public final PairingStore store;
    public final Context context;
    public final MutableState role;
    public final MutableState peer;
    public final int kind;

    public RoleSelectAction(PairingStore store, Context context, MutableState role, MutableState peer, int kind) {
        this.store = store;
        this.context = context;
        this.role = role;
        this.peer = peer;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        store.setRole(kind == 0 ? AudioRoute.CAPTURE : AudioRoute.SPEAKER);
        role.setValue(store.getRole());
        peer.setValue(store.getPeerPairing());
        SpeakerLauncher.startSpeakerIfNeeded(context);
        return Unit.INSTANCE;
    }
}
