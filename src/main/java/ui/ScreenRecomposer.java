/*
 * Two-argument callback that calls one screen function again, chosen by variant. It passes the
 * captured action, the supplied composer and the stored changed value with its low bit set. The
 * cases differ only in which function they call.
 */
package ui;

import common.AppUtils;
import core.AppUi;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui2.ScreenComposablesKt;
import app.email.ui.EmailSettingsUtils;
import app.main.BalanceScreens;
import app.main.EmailScreenKt;
import app.main.PrivacyScreen;

public final class ScreenRecomposer implements Function2 {
    /**
     * Values 0 to 13 pick specific screens, and 7, 8 and 9 all pick LicenseBanner. Any other
     * value, including a negative one, falls to VoiceSettingsScreen.
     */
    public final int variant;
    public final Function0 action;
    /**
     * Stored unmodified; the low bit is added in invoke.
     */
    public final int changed;

    /**
     * The argument order is changed, variant, action, which differs from the field order.
     */
    public ScreenRecomposer(int changed, int variant, Function0 action) {
        this.variant = variant;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int variant = this.variant;
        // Cast once for every branch. The second argument is only unboxed, so a non-Integer value
        // throws before any screen runs.
        M.p_2 composer = (M.p_2) o1;
        ((Integer) o2).intValue();
        switch (variant) {
            case 0:
                {
                    // A changed value of 0 becomes 1 before M.d_2.X, and 3 stays 3.
                    int flags = M.d_2.X(changed | 1);
                    AppUtils.renderRetryButton(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int flags = M.d_2.X(changed | 1);
                    ScreenComposablesKt.PairingScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    int flags = M.d_2.X(changed | 1);
                    EmailSettingsUtils.EmailSettingsScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    int flags = M.d_2.X(changed | 1);
                    AppUi.SettingsScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    int flags = M.d_2.X(changed | 1);
                    // The voice settings screen, as the default branch draws it.
                    ScreenComposablesKt.VoiceSettingsScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    int flags = M.d_2.X(changed | 1);
                    BalanceScreens.ActionPanel(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    int flags = M.d_2.X(changed | 1);
                    ScreenComposablesKt.LicenseScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    int flags = M.d_2.X(changed | 1);
                    // Variants 7, 8 and 9 reach the same call with identical arguments: the licence banner.
                    ScreenComposablesKt.LicenseBanner(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    int flags = M.d_2.X(changed | 1);
                    ScreenComposablesKt.LicenseBanner(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    int flags = M.d_2.X(changed | 1);
                    ScreenComposablesKt.LicenseBanner(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    int flags = M.d_2.X(changed | 1);
                    ScreenComposablesKt.ResetButton(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    int flags = M.d_2.X(changed | 1);
                    ScreenComposablesKt.PairingScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    int flags = M.d_2.X(changed | 1);
                    PrivacyScreen.PrivacyContent(action, composer, flags);
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    int flags = M.d_2.X(changed | 1);
                    EmailScreenKt.EmailAccountScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = M.d_2.X(changed | 1);
                    // Reached by every variant outside 0 to 13.
                    ScreenComposablesKt.VoiceSettingsScreen(action, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
