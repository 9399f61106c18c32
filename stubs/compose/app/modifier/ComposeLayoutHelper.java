/*
 * Stands in for Compose UI's materialize(composer, modifier) under the project's invented name.
 */
package app.modifier;

public final class ComposeLayoutHelper {
    private ComposeLayoutHelper() {
    }

    public static Modifier materialize(M.p_2 composer, androidx.compose.ui.Modifier modifier) {
        return Y.a_2.d(composer, modifier);
    }
}
