/*
 * Stands in for Material 3's MaterialTheme under its obfuscated name: a(colorScheme, shapes, typography,
 * content) provides the three to the content; it emits no node.
 */
package J;

import androidx.compose.runtime.ProvidedValue;
import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;

public final class d0_2 {
    private d0_2() {
    }

    public static void a(M_2 colorScheme, K0_2 shapes, I1_2 typography, Object content, M.p_2 composer, int changed) {
        Engine.of(composer).provide(new ProvidedValue<?>[] {O_2.a.provides(colorScheme), L0_2.a.provides(shapes), J1_2.a.provides(typography)},
                () -> Fn.content(content, composer));
    }
}
