/*
 * Stands in for ComposeNode's "set the compound key hash" step under an invented name.
 */
package app.composition;

public final class ComposeCompositionSetter {
    private ComposeCompositionSetter() {}

    public static void setCompositeKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        r.a_2.h(hash, composer, value, (x0.h_2) setter);
    }
}
