/*
 * Asks for a list of runtime permissions through the given launcher (kinds 1 scan, 2
 * notifications, 3 advertise; all do the same). The multiple-permissions contract takes the
 * names as an array; the single-permission one (notifications) takes the first name.
 */
package screens;

import java.util.List;

public final class LaunchPermissionsAction implements kotlin.jvm.functions.Function0<Object> {
    public final c.g_2 launcher;
    public final List permissions;
    public final int kind;

    public LaunchPermissionsAction(c.g_2 launcher, List permissions, int kind) {
        this.launcher = launcher;
        this.permissions = permissions;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!permissions.isEmpty()) {
            launcher.v(kind == 2 ? permissions.get(0) : permissions.toArray(new String[0]));
        }
        return kotlin.Unit.INSTANCE;
    }
}
