/*
 * Stands in for androidx.activity.OnBackPressedDispatcherOwner (androidx.activity, not served); every
 * owner is also its R8 name b.E_2.
 */
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public interface OnBackPressedDispatcherOwner extends LifecycleOwner, b.E_2 {
    OnBackPressedDispatcher getOnBackPressedDispatcher();

    @Override
    default b.C_2 b() {
        return getOnBackPressedDispatcher();
    }
}
