/*
 * Redraws ErrorMessages.ErrorMessageText for the captured ErrorMessage when called with a Composer
 * and flags, using the change bits captured at construction instead of fresh ones.
 */
package app.main;

import kotlin.jvm.functions.Function2;
import app.email.ErrorMessages;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PairingContentUpdater implements Function2 {
    public final int variant;
    public final ErrorMessage modifier;
    public final int changedBits;

    /**
     * The constructor takes variant last, although variant is the first field declared.
     */
    public PairingContentUpdater(ErrorMessage errorMessage, int changedBits, int variant) {
        this.variant = variant;
        this.modifier = errorMessage;
        this.changedBits = changedBits;
    }

    @Override // Function2
    public final Object invoke(Object composerArg, Object flags) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) flags).intValue();
        switch (variant) {
            case 0:
                {
                    // Bit 0 is forced on before the conversion. For example, captured bits 6
                    // become 7 and captured 7 stays 7.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    ErrorMessages.ErrorMessageText(modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changedBits | 1);
                    ErrorMessages.ErrorMessageText(modifier, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
