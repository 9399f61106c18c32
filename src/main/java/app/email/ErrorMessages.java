/*
 * Error lines of the e-mail and pairing screens: ErrorMessageText draws an ErrorMessage's text in
 * the error colour.
 */
package app.email;

import app.main.AppColors;
import app.main.ErrorMessage;
import androidx.compose.runtime.Composer;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static void ErrorMessageText(ErrorMessage message, Composer composerArg, int changed) {
        M.p_2 composer = (M.p_2) composerArg;
        J.D1_2.b(message.text, null, AppColors.error, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((J.I1_2) composer.k(J.J1_2.a)).k, composer, 0, 0, 65530);
    }
}
