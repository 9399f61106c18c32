/*
 * The name the toggle rows of the settings screen use for the row icon (ProgressIndicatorHelper.draw).
 */
package app.main;

public final class CreditsScreen {
    private CreditsScreen() {
    }

    public static void IconToggle(int iconRes, Y.o_2 modifier, boolean accent, M.p_2 composer, int changed, int mask) {
        ProgressIndicatorHelper.draw(iconRes, modifier, accent, composer, changed, mask);
    }
}
