/*
 * An R8-merged helper class of the app. Its Firebase wrappers make the default Firebase app when there is none yet
 * and subscribe or unsubscribe the device's push topics through FirebaseMessaging.
 */
package appsupport;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;



public final class AppUtils {
    private AppUtils() {
    }

    /** False when Firebase cannot be started, so that callers skip their topic work. */
    public static boolean ensureFirebaseReady(Context context) {
        try {
            return !FirebaseApp.getApps(context).isEmpty() || FirebaseApp.initializeApp(context) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public static void subscribeToTopic(Context context, String topic) {
        if (ensureFirebaseReady(context)) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        }
    }

    public static void unsubscribeFromTopic(Context context, String topic) {
        if (ensureFirebaseReady(context)) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
        }
    }
}
