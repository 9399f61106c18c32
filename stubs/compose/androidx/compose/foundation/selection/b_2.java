/*
 * Stands in for Compose foundation's SelectableKt and ToggleableKt under their obfuscated merged name:
 * b = selectable(selected, role, onClick), d = toggleable(value, role, onValueChange). Both carry their
 * callback onto the node.
 */
package androidx.compose.foundation.selection;

import androidx.compose.ui.Modifier;

import stubs.compose.ui.Mod;

public final class b_2 {
    private b_2() {
    }

    public static Y.o_2 b(Modifier modifier, boolean selected, Object role, Object onClick) {
        return Mod.on(modifier, "selectable", onClick, true, role, selected);
    }

    public static Y.o_2 d(Modifier modifier, boolean value, Object role, Object onValueChange) {
        return Mod.on(modifier, "toggleable", onValueChange, true, role, value);
    }
}
