/*
 * Stands in for Material 3's IconKt under its obfuscated name: a = Icon(painter, contentDescription,
 * modifier, tint), an Icon node with the painter's resource id.
 */
package J;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Node;

public final class b0_2 {
    private b0_2() {
    }

    public static void a(k0.b_2 painter, String contentDescription, androidx.compose.ui.Modifier modifier, long tint, M.p_2 composer, int changed,
            int mask) {
        Node n = Engine.of(composer).leaf("Icon");
        n.description = contentDescription;
        n.value = painter;
        n.modifier(modifier);
    }
}
