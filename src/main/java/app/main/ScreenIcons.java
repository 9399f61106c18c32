/*
 * Draws a drawable as an icon with an optional description; tinted icons take the content colour
 * of the scheme's onSurfaceVariant, untinted ones keep their own colours.
 */
package app.main;

import app.widgets.Widgets;

public final class ScreenIcons {
    private ScreenIcons() {
    }

    public static void icon(int drawableId, String description, boolean tinted, M.p_2 composer, int changed, int mask) {
        long tint = tinted ? ((J.ColorScheme) composer.k(J.O_2.a)).s : 16L;
        J.b0_2.a(Widgets.painterResource(drawableId, composer, 0), description, null, tint, composer, 0, 4);
    }
}
