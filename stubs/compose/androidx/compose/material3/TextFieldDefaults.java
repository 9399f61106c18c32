/*
 * Stands in for Material 3's TextFieldDefaults: colors(scheme)
 * (R8-specialised).
 */
package androidx.compose.material3;

public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    private TextFieldDefaults() {
    }

    /**
     * Every colour starts as 0 and the selection colours as null, whereas Material 3 derives each
     * one from the colour scheme.
     */
    public static TextFieldColors colors(app.crypto.ColorScheme scheme, M.p_2 composer) {
        return new TextFieldColors(scheme, new long[42], null);
    }
}
