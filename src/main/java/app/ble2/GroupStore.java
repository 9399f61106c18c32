/*
 * The group this device belongs to, kept in private shared preferences: its role (stored under
 * "role" as the GroupRole name; no group when absent) and, for a member, the owner's name. The
 * licence reads the role to let a member use its owner's token; the group code writes the rest.
 */
package app.ble2;

import android.content.Context;
import android.content.SharedPreferences;

public final class GroupStore {
    public final SharedPreferences prefs;

    public GroupStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("group", Context.MODE_PRIVATE);
    }

    public GroupRole getRole() {
        String role = prefs.getString("role", null);
        return role == null ? GroupRole.NONE : GroupRole.valueOf(role);
    }

    /** Counts changes to the stored group, so screens that show it read it again. */
    public static final kotlinx.coroutines.flow.MutableStateFlow<Integer> revision = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(0);

    public static void bumpRevision() {
        Integer current;
        do {
            current = revision.getValue();
        } while (!revision.compareAndSet(current, current + 1));
    }

    public String getOwnerName() {
        return prefs.getString("owner_name", null);
    }
}
