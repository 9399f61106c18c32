/*
 * A switch that runs onEnable when it is turned on and onDisable when it is turned off.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionSwitch {
    private ActionSwitch() {
    }

    public static void renderToggle(boolean checked, Function0 onEnable, Function0 onDisable, M.p_2 composer, int changed) {
        androidx.compose.material3.a_2.a(checked, (Function1) on -> ((Boolean) on ? onEnable : onDisable).invoke(), null, null, true, null,
                null, composer, 0, 0);
    }
}
