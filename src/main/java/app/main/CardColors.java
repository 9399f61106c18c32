/*
 * Fixed colours of the balance card: its shadow and the content drawn over the coloured card.
 */
package app.main;

import androidx.compose.ui.graphics.ColorKt;

public abstract class CardColors {
    public static final long SHADOW = ColorKt.Color(855638016L);
    public static final long OVERLAY_CONTENT = ColorKt.Color(4294967295L);
}
