/*
 * The colours the pairing, licence and badge screens read, beside AppColors: success, danger and
 * secondary are AppColors' own (inherited, so both names read one value); the accent container
 * pair fills the licence banner and the name-initial badge, and the QR code sits on white.
 */
package screens;

import androidx.compose.ui.graphics.ColorKt;

import app.main.AppColors;

public abstract class Palette extends AppColors {
    public static final long accentContainer = ColorKt.Color(4293128955L);
    public static final long onAccentContainer = ColorKt.Color(4278925926L);
    public static final long qrBackground = ColorKt.Color(4294967295L);
}
