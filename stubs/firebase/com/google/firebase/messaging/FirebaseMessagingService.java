/*
 * Stands in for firebase-messaging's com.google.firebase.messaging.FirebaseMessagingService (not served):
 * the app's push service, started with a messaging event (a message, whose extras become the
 * RemoteMessage) or a new-token event. deliver starts one instance the way the system would, which
 * FirebaseMessaging does in this process.
 */
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

public class FirebaseMessagingService extends EnhancedIntentService {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public final void handleIntent(Intent intent) {
        if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        } else if (ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
    }

    final void deliver(Context context, Intent intent) {
        attachBaseContext(context);
        onCreate();
        try {
            onStartCommand(intent, 0, 1);
        } finally {
            onDestroy();
        }
    }
}
