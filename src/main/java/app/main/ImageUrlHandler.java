/*
 * Takes a value read for pairing and passes it to AppUtils.routeScannedValue, together with the
 * store and all seven MutableState fields it may update. Variant 0 accepts a plain String, and any
 * other variant accepts a ScanIntentResult whose contents are checked before routing. The states are
 * shared with whoever built the handler, so routing writes straight into that caller's screen
 * state.
 */
package app.main;

import app.capture.PairingStore;
import app.capture.PaymentHelpersKt;
import app.async.AppUtils;
import app.callback.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import com.journeyapps.barcodescanner.ScanIntentResult;

public final class ImageUrlHandler implements UnaryFunction {
    public final int variant;
    public final PairingStore repository;
    public final MutableState sourceState;
    public final MutableState codeState;
    public final MutableState emailState;
    public final MutableState statusState;
    public final MutableState invalidCodeState;
    public final MutableState progressState;
    public final MutableState resultState;

    public ImageUrlHandler(int variant, PairingStore repository, MutableState sourceState, MutableState codeState, MutableState emailState,
            MutableState statusState, MutableState invalidCodeState, MutableState progressState, MutableState resultState) {
        this.variant = variant;
        this.repository = repository;
        this.sourceState = sourceState;
        this.codeState = codeState;
        this.emailState = emailState;
        this.statusState = statusState;
        this.invalidCodeState = invalidCodeState;
        this.progressState = progressState;
        this.resultState = resultState;
    }

    @Override // app.callback.UnaryFunction
    public final Object apply(Object input) {
        switch (this.variant) {
            // For a String, a non-null value is routed. A null value only sets sourceState to
            // SourceKind.IMAGE and touches no other state.
            case 0:
                {
                    String str = (String) input;
                    MutableState sourceState = this.sourceState;
                    if (str != null) {
                        AppUtils.routeScannedValue(this.repository, sourceState, codeState, emailState, statusState, this.invalidCodeState, progressState, resultState, str);
                    } else {
                        sourceState.setValue(SourceKind.IMAGE);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // For a ScanIntentResult, a null value is ignored. A value that fails
                    // PaymentHelpersKt.isValidCrcPayload only sets invalidCodeState to true and is
                    // never routed.
                    String value = ((ScanIntentResult) input).getContents();
                    if (value != null) {
                        boolean valid = PaymentHelpersKt.isValidCrcPayload(value);
                        MutableState invalidCodeState = this.invalidCodeState;
                        if (valid) {
                            AppUtils.routeScannedValue(this.repository, this.sourceState, codeState, emailState, statusState, invalidCodeState, progressState, resultState, value);
                        } else {
                            AppUtils.assignBooleanState(invalidCodeState, true);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
