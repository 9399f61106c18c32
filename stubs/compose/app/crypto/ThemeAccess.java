/*
 * Stands in for Material 3's LocalTypography under the project's invented name (the same local as J.J1_2.a).
 */
package app.crypto;

public final class ThemeAccess {
    public static final androidx.compose.runtime.CompositionLocal LOCAL_TYPOGRAPHY = J.J1_2.a;

    private ThemeAccess() {
    }
}
