/*
 * Stands in for Compose UI's AndroidFontResolveInterceptor helper (API 31) under its obfuscated name:
 * a.a(context) = the configuration's fontWeightAdjustment (0 when undefined).
 */
package L0;

import android.content.Context;
import android.content.res.Configuration;

public final class B_2 {
    public static final B_2 a = new B_2();

    private B_2() {
    }

    public int a(Context context) {
        int adjustment = context.getResources().getConfiguration().fontWeightAdjustment;
        return adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED ? 0 : adjustment;
    }
}
