/*
 * Stands in for Compose UI's ComposedModifierKt and Modifier.then, merged by R8 under an obfuscated name:
 * d(composer, modifier) = materialize (the stand-in has no composed modifiers: the same chain);
 * b(modifier, element) = modifier.then(element).
 */
package Y;

import androidx.compose.ui.Modifier;

public final class a_2 {
    private a_2() {
    }

    public static o_2 d(M.p_2 composer, Modifier modifier) {
        return (o_2) modifier;
    }

    public static o_2 b(Modifier modifier, Modifier element) {
        return (o_2) modifier.then(element);
    }
}
