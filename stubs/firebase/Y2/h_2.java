/*
 * Stands in for firebase-messaging's EnhancedIntentService under its R8 name: a started service that hands
 * each start intent to b (handleIntent) and stops itself when it is done.
 */
package Y2;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class h_2 extends Service {
    public abstract void b(Intent intent);

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        try {
            if (intent != null) {
                b(intent);
            }
        } finally {
            stopSelfResult(startId);
        }
        return START_NOT_STICKY;
    }
}
