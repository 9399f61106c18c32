/*
 * The icon at the start of a settings row: the drawable iconRes, in the primary colour when accent is set and
 * in the text colour otherwise.
 */
package app.main;

public final class SettingsRowIcon {
    private SettingsRowIcon() {
    }

    public static void draw(int iconRes, Y.o_2 modifier, boolean accent, M.p_2 composer, int changed, int mask) {
        J.M_2 colors = (J.M_2) composer.k(J.O_2.a);
        J.b0_2.a(a.a_2.W(iconRes, composer, 0), null, modifier, accent ? colors.a : colors.q, composer, 0, 0);
    }
}
