/*
 * Stands in for Compose UI's FontWeight under the project's invented name: emphasized = SemiBold,
 * strong = Bold.
 */
package app.text.font;

public abstract class TextWeight extends androidx.compose.ui.text.font.FontWeight {
    public static final TextWeight emphasized = new L0.A_2(600);
    public static final TextWeight strong = new L0.A_2(700);

    protected TextWeight(int weight) {
        super(weight);
    }
}
