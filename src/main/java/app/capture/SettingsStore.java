/*
 * Opens the "qr_libre_settings" preferences through the application context in mode 0,
 * MODE_PRIVATE.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
    public final SharedPreferences preferences;

    public SettingsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getApplicationContext().getSharedPreferences("qr_libre_settings", 0);
    }
}
