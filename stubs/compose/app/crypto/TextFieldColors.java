/*
 * Stands in for Material 3's TextFieldColors under the project's invented name: the colour scheme it was
 * made from.
 */
package app.crypto;

public final class TextFieldColors {
    public final ColorScheme a;

    public TextFieldColors(ColorScheme scheme) {
        this.a = scheme;
    }
}
