/*
 * Stands in for the two lambdas of androidx.activity's ViewTreeOnBackPressedDispatcherOwner.get(View)
 * under their R8 name: g steps from a view to its parent view, h reads the dispatcher owner that a
 * view carries as a tag (ComponentActivity sets it on its decor view). The callers walk the view tree
 * with them as the library's own code does, so they stay under this name.
 */
package b;

import android.view.View;
import android.view.ViewParent;

import androidx.activity.OnBackPressedDispatcherOwner;

import co.milerio.app.R;

import kotlin.jvm.functions.Function1;

public final class G_2 {
    public static final Function1<View, View> g = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, OnBackPressedDispatcherOwner> h = view -> {
        Object owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
        return owner instanceof OnBackPressedDispatcherOwner ? (OnBackPressedDispatcherOwner) owner : null;
    };

    private G_2() {
    }
}
