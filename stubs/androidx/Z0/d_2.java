/*
 * Stands in for androidx.core.content.ContextCompat's startForegroundService under its R8 name (b).
 */
package Z0;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

public final class d_2 {
    private d_2() {
    }

    public static void b(Context context, Intent intent) {
        ContextCompat.startForegroundService(context, intent);
    }
}
