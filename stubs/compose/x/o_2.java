/*
 * Stands in for Compose foundation's BoxKt under its obfuscated name: e = the Box measure policy,
 * a = a Box with no content.
 */
package x;

import stubs.compose.engine.Engine;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class o_2 {
    private o_2() {
    }

    public static MeasurePolicy e(Alignment alignment, boolean propagateMinConstraints) {
        return new stubs.compose.ui.Policy("Box", null, alignment);
    }

    public static void a(androidx.compose.ui.Modifier modifier, M.p_2 composer, int changed) {
        Engine.of(composer).leaf("Box").modifier(modifier);
    }
}
