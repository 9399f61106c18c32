/*
 * Stands in for androidx.core.app.ServiceCompat.stopForeground under an R8 name.
 */
package notifications;

import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class ForegroundServices {
    private ForegroundServices() {
    }

    public static void stop(Service service, int flags) {
        ServiceCompat.stopForeground(service, flags);
    }
}
