/*
 * Stands in for Material 3's ChipKt under its obfuscated name: a = FilterChip(selected, onClick, label, ...),
 * a FilterChip node with the label as its child.
 */
package J;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;
import stubs.compose.engine.Node;

public final class L_2 {
    private L_2() {
    }

    public static void a(boolean selected, Object onClick, Object label, androidx.compose.ui.Modifier modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object border, Object interactionSource, M.p_2 composer,
            int changed, int changed1, int mask) {
        Engine e = Engine.of(composer);
        Node n = e.open("FilterChip");
        n.onClick = onClick;
        n.checked = selected;
        n.enabled = (mask & 16) != 0 || enabled;
        n.modifier(modifier);
        Fn.content(leadingIcon, composer);
        Fn.content(label, composer);
        Fn.content(trailingIcon, composer);
        e.close();
    }
}
