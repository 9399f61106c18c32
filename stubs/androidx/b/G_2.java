/*
 * Stands in for the two lambdas of androidx.activity's ViewTreeOnBackPressedDispatcherOwner.get(View)
 * under their R8 name: g steps from a view to its parent view, h reads the dispatcher owner that a
 * view carries as a tag (ComponentActivity sets it on its decor view).
 */
package b;

import android.view.View;
import android.view.ViewParent;

import co.milerio.app.R;

import kotlin.jvm.functions.Function1;

public final class G_2 {
    public static final Function1<View, View> g = view -> {
        ViewParent parent = view.getParent();
        return parent instanceof View ? (View) parent : null;
    };

    public static final Function1<View, E_2> h = view -> {
        Object owner = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner);
        return owner instanceof E_2 ? (E_2) owner : null;
    };

    private G_2() {
    }
}
