/*
 * Stands in for Compose animation's AnimationModifierKt under its obfuscated name: a = Modifier
 * .animateContentSize(), kept by name.
 */
package androidx.compose.animation;

public final class b_2 {
    private b_2() {
    }

    public static Y.o_2 a(androidx.compose.ui.Modifier modifier) {
        return stubs.compose.ui.Mod.on(modifier, "animateContentSize");
    }
}
