/*
 * Launch actions of the licence and pairing screens (an R8 lambda group chosen by kind). Kind 5,
 * a plan on the licence screen: opens the sales chat (the support link the app uses) with a message
 * naming the plan, its price, this device's licence hash (a token is issued for it) and the current
 * licence code. Kind 6, the pairing screen's scan button: clears the invalid-code flag and opens the
 * QR scanner through its launcher with the scan options.
 */
package screens;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import app.license.LicenseManager;
import app.license.LicensePlan;
import co.milerio.app.R;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class LaunchAction implements Function0<Object> {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public LaunchAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 5) {
            Context context = (Context) first;
            LicensePlan plan = (LicensePlan) second;
            String code = (String) third;
            String text = context.getString(R.string.license_buy_message, plan.label, plan.price,
                    LicenseManager.deviceId(context), code == null ? "-" : code);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/15550100000?text=" + Uri.encode(text)))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app opens the link
            }
        }
        if (kind == 6) {
            ((MutableState) third).setValue(Boolean.FALSE);
            ((ActivityResultLauncher) first).launch(second);
        }
        return Unit.INSTANCE;
    }
}
