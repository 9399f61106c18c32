/*
 * Opens the "update_prompt" preferences in MODE_PRIVATE directly on the given context, unlike
 * SettingsStore, which goes through the application context.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePromptStore {
    public final SharedPreferences preferences;

    public UpdatePromptStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.preferences = context.getSharedPreferences("update_prompt", 0);
    }
}
