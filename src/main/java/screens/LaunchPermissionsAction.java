/*
 * Asks for a list of runtime permissions through the given launcher (kinds 1 scan, 2
 * notifications, 3 advertise; all do the same). The multiple-permissions contract takes the
 * names as an array; the single-permission one (notifications) takes the first name.
 */
package screens;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class LaunchPermissionsAction implements Function0<Object> {
    public final ActivityResultLauncher launcher;
    public final List permissions;
    public final int kind;

    public LaunchPermissionsAction(ActivityResultLauncher launcher, List permissions, int kind) {
        this.launcher = launcher;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!permissions.isEmpty()) {
            launcher.launch(kind == 2 ? permissions.get(0) : permissions.toArray(new String[0]));
        }
        return Unit.INSTANCE;
    }
}
