/*
 * Stands in for androidx.core.app.ServiceCompat.Api34Impl under an R8 name: the framework's typed
 * foreground start.
 */
package app.compat;

import android.app.Notification;
import android.app.Service;

public final class ServiceStartApi34 {
    private ServiceStartApi34() {
    }

    public static void startForeground(Service service, int id, Notification notification, int foregroundServiceType) {
        service.startForeground(id, notification, foregroundServiceType);
    }
}
