/*
 * Small text pieces of the capture status card: a section title in the title style, and the
 * connection line of a state (ScreenComposablesKt.ConnectionStatusText).
 */
package app.main;

import app.ble.status.ButtonState;
import app.ui2.ScreenComposablesKt;

public final class TextWidgets {
    private TextWidgets() {
    }

    public static void sectionTitle(String title, M.p_2 composer, int changed) {
        J.D1_2.b(title, null, ((J.ColorScheme) composer.k(J.O_2.a)).q, 0L, null, L0.A_2.l, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((J.Typography) composer.k(J.J1_2.a)).i, composer, 196608, 0, 65498);
    }

    public static void stateDetails(ButtonState state, String message, M.p_2 composer, int changed) {
        ScreenComposablesKt.ConnectionStatusText(state, composer, 0);
    }
}
