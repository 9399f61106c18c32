/*
 * The first-run screen: what the app does, the notification access it needs (with a button to the
 * system settings while it is missing) and a button that finishes onboarding.
 */
package app.screens;

import app.compose.util.ComposeUtils;
import co.milerio.app.R;
import kotlin.jvm.functions.Function0;

public final class OnboardingScreen {
    private OnboardingScreen() {
    }

    public static void OnboardingScreen(boolean notificationAccess, Function0 openNotificationSettings, Function0 onFinish,
                                        M.p_2 composer, int changed) {
        ComposeUtils.text(s2.a_2.d0(R.string.onboarding_title, composer), composer);
        ComposeUtils.text(s2.a_2.d0(R.string.onboarding_text, composer), composer);
        if (!notificationAccess) {
            ComposeUtils.textButton(s2.a_2.d0(R.string.listener_grant_access, composer), openNotificationSettings, composer);
        }
        ComposeUtils.textButton(s2.a_2.d0(R.string.onboarding_start, composer), onFinish, composer);
    }
}
