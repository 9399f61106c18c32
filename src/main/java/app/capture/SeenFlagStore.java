/*
 * Remembers that the user has seen the first-run notice: "seen" in a private preferences file,
 * false until markSeen writes it.
 */
package app.capture;

import android.content.Context;
import android.content.SharedPreferences;

public final class SeenFlagStore {
    public final SharedPreferences prefs;

    public SeenFlagStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("onboarding", 0);
    }

    public void markSeen() {
        prefs.edit().putBoolean("seen", true).apply();
    }
}
