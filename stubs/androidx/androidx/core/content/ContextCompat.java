/*
 * Stands in for androidx.core.content.ContextCompat (androidx.core, not served): the calls the app makes,
 * each handed on to the framework Context.
 */
package androidx.core.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

import java.io.File;

public final class ContextCompat {
    public static final int RECEIVER_VISIBLE_TO_INSTANT_APPS = 1;
    public static final int RECEIVER_EXPORTED = 2;
    public static final int RECEIVER_NOT_EXPORTED = 4;

    private ContextCompat() {
    }

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter,
            String broadcastPermission, Handler scheduler, int flags) {
        // Flags go unchecked here; androidx throws IllegalArgumentException unless exactly one of
        // RECEIVER_EXPORTED and RECEIVER_NOT_EXPORTED is set.
        if (Build.VERSION.SDK_INT >= 26) {
            int platformFlags = Build.VERSION.SDK_INT >= 33 ? flags : flags & RECEIVER_VISIBLE_TO_INSTANT_APPS;
            return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, platformFlags);
        }
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler);
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static void startForegroundService(Context context, Intent intent) {
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }
}
