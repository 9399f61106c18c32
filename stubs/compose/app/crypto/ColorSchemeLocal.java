/*
 * Stands in for Material 3's LocalColorScheme under the project's invented name (the same local as J.O_2.a).
 */
package app.crypto;

public final class ColorSchemeLocal {
    public static final androidx.compose.runtime.CompositionLocal LOCAL = J.O_2.a;

    private ColorSchemeLocal() {
    }
}
