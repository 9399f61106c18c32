/*
 * Stands in for firebase-messaging's com.google.firebase.messaging.EnhancedIntentService (not served): a
 * started service that hands each start intent to handleIntent and stops itself when it is done.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class EnhancedIntentService extends Service {
    public abstract void handleIntent(Intent intent);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                handleIntent(intent);
            }
        } finally {
            stopSelfResult(startId);
        }
        return START_NOT_STICKY;
    }
}
