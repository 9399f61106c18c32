/*
 * Stands in for Material 3's TextFieldDefaults under the project's invented name: colors(scheme)
 * (R8-specialised).
 */
package app.crypto;

public final class TextFieldDefaults {
    public static final TextFieldDefaults INSTANCE = new TextFieldDefaults();

    private TextFieldDefaults() {
    }

    public static TextFieldColors colors(ColorScheme scheme, M.p_2 composer) {
        return new TextFieldColors(scheme, new long[42], null);
    }
}
