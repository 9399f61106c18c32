/*
 * Stands in for androidx.core.content.ContextCompat's registerReceiver under its R8 name (a).
 */
package Z0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.ContextCompat;

public final class f_2 {
    private f_2() {
    }

    public static Intent a(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission,
            Handler scheduler, int flags) {
        return ContextCompat.registerReceiver(context, receiver, filter, broadcastPermission, scheduler, flags);
    }
}
