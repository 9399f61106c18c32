/*
 * The privacy screen: what the app keeps and where it goes, one PrivacyItem per PrivacySection, with
 * back returning to the screen that opened it.
 */
package app.main;

import app.compose.util.ComposeUtils;
import co.milerio.app.R;

import kotlin.jvm.functions.Function0;

public final class PrivacyScreen {
    private PrivacyScreen() {
    }

    public static void PrivacyContent(Function0 onBack, M.p_2 composer, int changed) {
        s2.a_2.b(true, onBack, composer, 0);
        ComposeUtils.text(s2.a_2.d0(R.string.privacy_title, composer), composer);
        ComposeUtils.textButton(s2.a_2.d0(R.string.settings_back, composer), onBack, composer);
        for (PrivacySection section : PrivacySection.values()) {
            PrivacyItem(section, composer, 0);
        }
    }

    public static void PrivacyItem(PrivacySection section, M.p_2 composer, int changed) {
        ComposeUtils.text(s2.a_2.d0(section.titleRes, composer), composer);
        ComposeUtils.text(s2.a_2.d0(section.textRes, composer), composer);
    }
}
