/*
 * Stands in for Material 3's SurfaceKt.Surface (R8-specialised: modifier, content).
 */
package androidx.compose.material3;

import stubs.compose.engine.Engine;
import stubs.compose.engine.Fn;

public final class SurfaceKt {
    private SurfaceKt() {
    }

    public static void Surface(androidx.compose.ui.Modifier modifier, Object content, M.p_2 composer, int changed) {
        Engine e = Engine.of(composer);
        e.open("Surface").modifier(modifier);
        Fn.content(content, composer);
        e.close();
    }
}
