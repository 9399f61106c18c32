/*
 * Stands in for androidx.core.app.ServiceCompat.startForeground, reached as an extension under an R8 name.
 */
package util

import android.app.Notification
import android.app.Service
import androidx.core.app.ServiceCompat

fun Service.startForegroundCompat(id: Int, notification: Notification, foregroundServiceType: Int) {
    ServiceCompat.startForeground(this, id, notification, foregroundServiceType)
}
