/*
 * The licence screen's check button (kind 4 of its lambda group): marks the check as running and
 * clears the last message, forces a licence check, and when the check reports back, on the main
 * thread, ends the running mark and sets the message to the string id for success or failure.
 */
package handlers;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import app.callback.UnaryFunction;
import app.license.LicenseManager;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CheckLicenseAction implements Function0<Object> {
    public final Context context;
    public final MutableState loading;
    public final MutableState message;
    public final int kind;

    public CheckLicenseAction(Context context, MutableState loading, MutableState message, int kind) {
        this.context = context;
        this.loading = loading;
        this.message = message;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        loading.setValue(Boolean.TRUE);
        message.setValue(null);
        Handler main = new Handler(Looper.getMainLooper());
        LicenseManager.checkLicense(context, true, new UnaryFunction<Boolean>() {
            @Override
            public Object apply2(Boolean ok) {
                main.post(() -> {
                    loading.setValue(Boolean.FALSE);
                    // 2131820880: the licence was verified; 2131820879: it could not be.
                    message.setValue(ok ? 2131820880 : 2131820879);
                });
                return null;
            }
        });
        return Unit.INSTANCE;
    }
}
