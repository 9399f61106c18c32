/*
 * Wraps one of several single-text composable calls in a Function2 so the call can be replayed
 * with a Composer. kind selects the composable that renders text: 0 gives simple text, 1 and 2
 * both give a RecordingInfoLabel, 3 and 4 give the CommonUi header and footer, 5 gives a
 * BalanceScreens section header, and 6 gives error text.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;
import app.compose.util.AppUtils;
import app.email.ui.EmailSettingsUtils;
import app.ui2.ScreenComposablesKt;
import app.common.CommonUi;
import kotlin.Unit;

public final class StringDispatchLambda implements Function2 {
    public final int kind;
    public final String text;
    public final int changed;

    /**
     * The parameters come in the order (changed flags, kind, text). For example, (0, 6, msg) shows
     * msg as error text.
     */
    public StringDispatchLambda(final int i, final int i2, final String i3) {
        this.changed = i;
        this.kind = i2;
        this.text = i3;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer)o;
        ((Integer)o2).intValue();
        // The Integer argument is unboxed above but never read. Every branch ORs the stored flags
        // with 1 before passing them to updateChangedFlags.
        switch (this.kind) {
            case 0: {
                AppUtils.SimpleText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                EmailSettingsUtils.RecordingInfoLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                EmailSettingsUtils.RecordingInfoLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 5: {
                BalanceScreens.SectionHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 6: {
                ScreenComposablesKt.ErrorText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                CommonUi.SectionHeader(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 4: {
                CommonUi.FooterText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0..6 falls through to AddressLabel, so a wrong kind renders an
            // address label instead of failing.
            default: {
                AddressScreens.AddressLabel(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
