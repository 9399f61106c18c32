/*
 * The theme's colour set as the screens name it: the role colours of Colors (inherited, so both
 * names read one value) plus the roles Colors lacks and the fixed colours of the balance card,
 * the licence and plan cards and the connection line. Each is Compose's Color of a packed ARGB.
 */
package app.main;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors extends Colors {
    public static final long tertiaryContainer = ColorKt.Color(4293063400L);
    public static final long onErrorContainer = ColorKt.Color(4287372568L);
    public static final long outlineVariant = ColorKt.Color(4292205283L);
    public static final long cardBackground = ColorKt.Color(4294178554L);
    public static final long danger = ColorKt.Color(4291176488L);
    public static final long emphasis = ColorKt.Color(4278934701L);
    public static final long highlight = ColorKt.Color(4279592384L);
    public static final long success = ColorKt.Color(4281236786L);
    public static final long BRAND_TEXT = ColorKt.Color(4294967295L);
    public static final long CARD_BORDER = ColorKt.Color(872415231L);
    public static final long CARD_TEXT = ColorKt.Color(4294967295L);
    public static final long CONNECTED = ColorKt.Color(4280192574L);
    public static final long DISABLED_CONTAINER = ColorKt.Color(4293191660L);
    public static final long GRADIENT_END = ColorKt.Color(4278934701L);
    public static final long ICON_TINT = ColorKt.Color(4284443514L);
    public static final long SECONDARY_TEXT = ColorKt.Color(4284443514L);
}
