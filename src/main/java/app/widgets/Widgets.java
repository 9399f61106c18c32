/*
 * An app helper class under an invented name. Its Compose member is painterResource(id) (the painter of a
 * drawable id, as a.a_2.W gives it). The app's own optionChip: a filter chip with a text label, marked
 * when selected, that runs onClick.
 */
package app.widgets;

import kotlin.jvm.functions.Function0;

public final class Widgets {
    private Widgets() {
    }

    public static k0.b_2 painterResource(int id, M.p_2 composer, int changed) {
        return a.a_2.W(id, composer, changed);
    }

    public static void optionChip(String label, boolean selected, Function0 onClick, M.p_2 composer, int changed) {
        J.L_2.a(selected, onClick, U.f_2.b(-1127467420, new screens.TextLabel(label), composer), Y.l_2.a, true, null, null, null, null,
                null, null, null, composer, changed & 0xe, 0, 4080);
    }
}
