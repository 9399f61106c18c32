/*
 * Stands in for Material 3's SwitchKt under its obfuscated name: a = Switch(checked, onCheckedChange,
 * modifier, thumbContent, enabled, colors, interactionSource), a Switch node (its row's toggleable takes
 * the click where onCheckedChange is null).
 */
package androidx.compose.material3;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Node;

public final class a_2 {
    private a_2() {
    }

    public static void a(boolean checked, Object onCheckedChange, androidx.compose.ui.Modifier modifier, Object thumbContent, boolean enabled,
            J.m1_2 colors, Object interactionSource, M.p_2 composer, int changed, int mask) {
        Node n = Engine.of(composer).leaf("Switch");
        n.checked = checked;
        n.onChange = onCheckedChange;
        n.enabled = (mask & 16) != 0 || enabled;
        if (modifier != null) n.modifier(modifier);
    }
}
