/*
 * Stands in for firebase-messaging's com.google.firebase.messaging.RemoteMessage under an R8 name: the
 * delivered intent's extras (bundle; "from" is the sender or /topics/<topic>) and the data map that
 * getData() builds from them once (data, null until then).
 */
package messaging;

import android.os.Bundle;

import arrays.WatchState;

public final class RemoteMessage {
    public final Bundle bundle;
    public WatchState<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
