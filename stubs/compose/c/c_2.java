/*
 * Stands in for activity-compose's BackHandler callback: an OnBackPressedCallback that calls the newest
 * onBack held in a state.
 */
package c;

import stubs.compose.engine.Fn;
import androidx.compose.runtime.MutableState;

public final class c_2 extends androidx.activity.OnBackPressedCallback {
    private final MutableState currentOnBack;

    public c_2(MutableState currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() { Fn.call0(currentOnBack.getValue()); }
}
