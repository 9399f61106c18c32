/*
 * The sections of the privacy screen, in the order shown, each with its title and text.
 */
package app.main;

import co.milerio.app.R;

public enum PrivacySection {
    DATA(R.string.privacy_data_title, R.string.privacy_data_text),
    NOTIFICATIONS(R.string.privacy_notifications_title, R.string.privacy_notifications_text),
    EMAIL(R.string.privacy_email_title, R.string.privacy_email_text),
    NETWORK(R.string.privacy_network_title, R.string.privacy_network_text);

    public final int titleRes;
    public final int textRes;

    PrivacySection(int titleRes, int textRes) {
        this.titleRes = titleRes;
        this.textRes = textRes;
    }
}
