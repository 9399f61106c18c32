/*
 * Stands in for firebase-messaging's com.google.firebase.messaging.RemoteMessage (not served): the
 * delivered intent's extras (bundle; "from" is the sender or /topics/<topic>) and the data map that
 * getData() builds from them once (data, null until then).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

public final class RemoteMessage {
    public final Bundle bundle;
    public ArrayMap<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
