/*
 * Holds the app-wide "voice_settings" preferences in private mode (0). They are opened through the
 * application context, so the context passed in is not kept.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

/** Shared preferences file holding the voice settings. */
public final class VoiceSettings {
    public final SharedPreferences prefs;

    public VoiceSettings(@NotNull Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("voice_settings", 0);
    }
}
