/*
 * The shadow the pairing heading's icon button casts: Compose's default shadow colour (black) for
 * both the ambient and the spot colour, and the class's stability marker (read and discarded).
 */
package app.main;

import androidx.compose.ui.graphics.ColorKt;

public final class ShadowTokens {
    public static final int level = 0;
    public static final long color = ColorKt.Color(4278190080L);

    private ShadowTokens() {
    }
}
