/*
 * The steps the account screen lists for pairing this phone by e-mail (EmailScreenKt.ProviderItem
 * shows one, numbered, with its text).
 */
package app.main;

import co.milerio.app.R;

public enum ValidationStep {
    EMAIL(R.string.account_step_email),
    CODE(R.string.account_step_code),
    DONE(R.string.account_step_done);

    public final int textRes;

    ValidationStep(int textRes) {
        this.textRes = textRes;
    }
}
