/*
 * An R8-merged helper class of the app. Its androidx.core member is here: startForegroundCompat is
 * ServiceCompat.startForeground. The app's own member that shares the class (sha256UUID, the group's
 * Bluetooth service ids) is added with the group job.
 */
package platform;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class ServiceUtils {
    private ServiceUtils() {
    }

    public static void startForegroundCompat(Service service, int id, Notification notification, int foregroundServiceType) {
        ServiceCompat.startForeground(service, id, notification, foregroundServiceType);
    }
}
