/*
 * An R8-merged helper class of the app. Its androidx.core member is here: startForegroundCompat is
 * ServiceCompat.startForeground. sha256UUID, the group's Bluetooth ids
 * as the member finds them, is CommonUtils.nameUuid, the owner's: one function.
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

    public static java.util.UUID sha256UUID(String prefix, byte[] groupId) {
        return app.util.CommonUtils.nameUuid(prefix, groupId);
    }
}
