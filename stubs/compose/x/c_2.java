/*
 * Stands in for Compose foundation's SpacerKt under its obfuscated name: b = Spacer(modifier) (R8 put the
 * composer first).
 */
package x;

import stubs.compose.engine.Engine;

public final class c_2 {
    private c_2() {
    }

    public static void b(M.p_2 composer, androidx.compose.ui.Modifier modifier) {
        Engine.of(composer).leaf("Spacer").modifier(modifier);
    }
}
