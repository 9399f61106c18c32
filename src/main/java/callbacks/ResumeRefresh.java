/*
 * The history screen's ON_RESUME callback: bumps the tick, so today's figures reload, and reads again
 * whether an e-mail account is set up (enabled, a non-blank address and a stored password).
 */
package callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ResumeRefresh implements Function0<Object> {
    public final Context context;
    public final MutableState tick;
    public final MutableState emailEnabled;
    public final int selector;

    public ResumeRefresh(Context context, MutableState tick, MutableState emailEnabled, int selector) {
        this.context = context;
        this.tick = tick;
        this.emailEnabled = emailEnabled;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        tick.setValue(((Number) tick.getValue()).intValue() + 1);
        SharedPreferences prefs = context.getSharedPreferences("email_account", 0);
        String address = prefs.getString("address", null);
        emailEnabled.setValue(prefs.getBoolean("enabled", false) && address != null && !address.trim().isEmpty()
                && prefs.getString("password", null) != null);
        return Unit.INSTANCE;
    }
}
