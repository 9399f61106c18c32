/*
 * Restart lambda shared by four composables that each take two values, an action and a fourth
 * value. Branch 0 redraws BalanceScreens.UnsupportedDeviceCard, 1 NotificationSettingsCard, 2
 * ScreenComposablesKt.PermissionCard, and any other id EmailSettingsUtils.ConfirmationDialog. The
 * fields are typed Object so the same slots can hold Strings for the cards, or merchants and a
 * second callback for the dialog. The changed mask goes through updateChangedFlags with its lowest
 * bit set.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.capture.BreBMerchant;
import app.email.ui.EmailSettingsUtils;
import app.ui2.ScreenComposablesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamsAction implements Function2 {
    public final int $switch;
    public final Object title;
    public final Object cta;
    public final Function0 action;
    public final Object symbol;
    public final int changed;

    /**
     * Always selects the dialog branch. The two merchants go in title and cta and the second
     * callback goes in symbol.
     */
    public ParamsAction(BreBMerchant merchant, BreBMerchant otherMerchant, Function0 action, Function0 secondAction, int changed) {
        this.$switch = 3;
        this.title = merchant;
        this.cta = otherMerchant;
        this.action = action;
        this.symbol = secondAction;
        this.changed = changed;
    }

    /**
     * Used for branches 0 to 2. The last int is the branch id, and str3 goes to symbol, which is
     * the third text argument of each card.
     */
    public ParamsAction(String str, String str2, String str3, Function0 function0, int i, int i2) {
        this.$switch = i2;
        this.title = str;
        this.cta = str2;
        this.symbol = str3;
        this.action = function0;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object value, Object p2) {
        int i;
        // The slots are read before the switch, and each branch casts them to the types its
        // composable expects.
        Object obj = this.title;
        Object obj2 = this.cta;
        Function0 function0 = this.action;
        switch (this.$switch) {
            case 0:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BalanceScreens.UnsupportedDeviceCard((String) obj, (String) obj2, (String) this.symbol, function0, (Composer) value, i);
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BalanceScreens.NotificationSettingsCard((String) obj, (String) obj2, (String) this.symbol, function0, (Composer) value, i);
                return Unit.INSTANCE;
            case 2:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComposablesKt.PermissionCard((String) obj, (String) obj2, (String) this.symbol, function0, (Composer) value, i);
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                EmailSettingsUtils.ConfirmationDialog((BreBMerchant) obj, (BreBMerchant) obj2, function0, (Function0) this.symbol, (Composer) value, i);
                return Unit.INSTANCE;
        }
    }
}
