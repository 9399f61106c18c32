/*
 * Stands in for Compose UI's DrawModifierKt under its obfuscated name: a = Modifier.drawBehind(onDraw),
 * kept by name (nothing is drawn).
 */
package androidx.compose.ui.draw;

public final class a_2 {
    private a_2() {
    }

    public static Y.o_2 a(androidx.compose.ui.Modifier modifier, Object onDraw) {
        return stubs.compose.ui.Mod.on(modifier, "drawBehind", onDraw);
    }
}
