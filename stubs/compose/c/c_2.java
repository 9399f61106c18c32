/*
 * Stands in for activity-compose's BackHandler callback: an OnBackPressedCallback that calls the newest
 * onBack held in a state.
 */
package c;

import stubs.compose.engine.Fn;

public final class c_2 extends androidx.activity.OnBackPressedCallback {
    private final M.MutableState currentOnBack;

    public c_2(M.MutableState currentOnBack, boolean enabled) {
        super(enabled);
        this.currentOnBack = currentOnBack;
    }

    @Override
    public void handleOnBackPressed() { Fn.call0(currentOnBack.getValue()); }
}
