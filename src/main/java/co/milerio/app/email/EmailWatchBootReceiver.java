/*
 * Listens for the boot broadcast and turns email watching back on when an email account is set up;
 * any other action, or a device with no configured account, does nothing.
 */
package co.milerio.app.email;

import kotlin.jvm.internal.Intrinsics;

import app.email.ui.EmailSettingsUtils;


import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import kotlin.ResultKt;

public final class EmailWatchBootReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Restart the email watch after a reboot when an account is configured.
        if (!Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED")) {
            return;
        }
        if (!EmailSettingsUtils.isEmailAccountConfigured(context)) {
            return;
        }
        try {
            EmailSettingsUtils.enableEmailWatchIfConfigured(context);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
