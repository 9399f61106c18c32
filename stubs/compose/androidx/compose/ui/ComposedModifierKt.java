/*
 * Stands in for Compose UI's ComposedModifierKt: materialize(composer, modifier).
 */
package androidx.compose.ui;

public final class ComposedModifierKt {
    private ComposedModifierKt() {
    }

    public static Modifier materialize(androidx.compose.runtime.Composer composer, Modifier modifier) {
        return Y.a_2.d(composer, modifier);
    }
}
