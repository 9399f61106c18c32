/*
 * Stands in for Compose UI's Modifier.semantics(mergeDescendants, properties) under the project's invented
 * (misleading) name.
 */
package app.semantics;

public final class Clickable {
    private Clickable() {
    }

    public static app.modifier.Modifier clickable(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties) {
        return E0.l_2.a(modifier, mergeDescendants, properties);
    }
}
