/*
 * Holds one SharedPreferences file in private mode, opened through the application context rather
 * than the context that was passed in.
 */
package app.sms;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.SharedPreferences;

public final class DirectSmsPrefs {
    public final SharedPreferences prefs;

    public DirectSmsPrefs(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.prefs = context.getApplicationContext().getSharedPreferences("saldovoz_direct_sms", 0);
    }
}
