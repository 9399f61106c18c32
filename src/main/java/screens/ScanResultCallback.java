/*
 * Result callback of the pairing screen's QR scanner, as the one-argument callback the launcher
 * takes (kind 2): hands on to MainScreenActions' pairing-code branch, which stores a valid
 * scanned code as the peer, or sets the invalid-code flag.
 */
package screens;

import android.content.Context;

import app.capture.PairingStore;
import app.main.MainScreenActions;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;

public final class ScanResultCallback implements Function1<Object, Object> {
    public final MainScreenActions actions;

    public ScanResultCallback(PairingStore store, Context context, Object invalid, MutableState peer, int kind) {
        this.actions = new MainScreenActions(store, context, invalid, peer, kind);
    }

    @Override
    public final Object invoke(Object result) {
        return actions.invoke(result);
    }
}
