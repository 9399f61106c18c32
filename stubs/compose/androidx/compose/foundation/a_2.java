/*
 * Stands in for Compose foundation's BackgroundKt and ClickableKt under their obfuscated merged name:
 * a = background(brush), b = background(color, shape), f = clickable$default(enabled, label, role, onClick).
 * Backgrounds are kept by name; clickable carries its callback onto the node.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;

import stubs.compose.ui.Mod;

public final class a_2 {
    private a_2() {
    }

    public static Y.o_2 a(Modifier modifier, Object brush) {
        return Mod.on(modifier, "background", brush);
    }

    public static Y.o_2 b(Modifier modifier, long color, Object shape) {
        return Mod.on(modifier, "background", color, shape);
    }

    public static Y.o_2 f(Modifier modifier, boolean enabled, String onClickLabel, Object role, Object onClick, int mask) {
        return Mod.on(modifier, "clickable", onClick, (mask & 1) != 0 || enabled, role);
    }
}
