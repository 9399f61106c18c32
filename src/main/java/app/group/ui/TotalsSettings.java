/*
 * The group screen's display setting: whether the group's running total is shown ("show_total",
 * written by ActionRunnable kind 1), kept in a private preferences file of its own.
 */
package app.group.ui;

import android.content.Context;
import android.content.SharedPreferences;

public final class TotalsSettings {
    public final SharedPreferences prefs;

    public TotalsSettings(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("group_totals", 0);
    }
}
