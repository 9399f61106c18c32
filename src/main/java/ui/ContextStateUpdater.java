/*
 * Single-argument callback whose variant decides how it reacts to the value it is handed. Most
 * variants ignore the argument's content and refresh the shared state holder by re-querying the
 * context. One variant registers a receiver for clock and timezone changes, and the last turns
 * email watching on or off. Only in that email variant is the Boolean argument itself stored as
 * the state.
 */
package ui;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.core.content.ContextCompat;

import audio.SpeakerLauncher;
import co.milerio.app.email.EmailWatchService;
import co.milerio.app.speaker.SpeakerService;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.speaker.NotificationPermissionsKt;
import receivers.StateReceiver;
import app.ui2.ScreenComposablesKt;

import java.util.Map;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;

public final class ContextStateUpdater implements Function1<Object, Object> {
    /**
     * Variants 0, 3 and 4 expect a Map, 1 an ActivityResult and 2 a DisposableEffectScope. Variant 5 and
     * every other value expect a Boolean, and a different argument type fails the cast.
     */
    public final int variant;
    public final Context context;
    public final MutableState state;

    public ContextStateUpdater(Context context, MutableState state, int variant) {
        this.variant = variant;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o1) {
        Unit unit = Unit.INSTANCE;
        Context context = this.context;
        MutableState state = this.state;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter((Map) o1, "it");
                // The Map contents are not inspected. hasScanPermissions re-checks the context
                // instead.
                state.setValue(ScreenComposablesKt.hasScanPermissions(context));
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter((ActivityResult) o1, "it");
                state.setValue(ScreenComposablesKt.isIgnoringBatteryOptimizations(context));
                return unit;
            case 2:
                {
                    Intrinsics.checkNotNullParameter((DisposableEffectScope) o1, "$this$DisposableEffect");
                    // StateReceiver is given variant 3 and this same state holder.
                    StateReceiver receiver = new StateReceiver(3, state);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("android.intent.action.TIME_SET");
                    filter.addAction("android.intent.action.TIMEZONE_CHANGED");
                    int sdk = Build.VERSION.SDK_INT;
                    // API 33 and above and the older levels alike register through
                    // ContextCompat.registerReceiver. Both use the same filter and the
                    // same last argument 4.
                    if (sdk >= 33) {
                        ContextCompat.registerReceiver(context, receiver, filter, null, null, 4);
                    } else {
                        ContextCompat.registerReceiver(context, receiver, filter, null, null, 4);
                    }
                    // The returned D.P0_2 is built from the same context and receiver that were
                    // registered above.
                    return new D.P0_2(context, 2, receiver);
                }
            case 3:
                Intrinsics.checkNotNullParameter((Map) o1, "it");
                state.setValue(ScreenComposablesKt.hasAdvertisePermissions(context));
                // The state is stored first, so clearInstanceCache runs after the new location
                // value is set.
                ScreenComposablesKt.syncSharedInstance(context);
                return unit;
            case 4:
                {
                    Intrinsics.checkNotNullParameter((Map) o1, "it");
                    state.setValue(ScreenComposablesKt.hasScanPermissions(context));
                    MutableStateFlow stateFlow = SpeakerService.stateFlow;
                    // Runs after the permission state is refreshed, whether or not that check
                    // passed.
                    SpeakerLauncher.startSpeakerIfNeeded(context);
                    return unit;
                }
            case 5:
                {
                    ((Boolean) o1).booleanValue();
                    // The Boolean argument is unboxed but its value is unused. The stored value
                    // comes from hasNotificationPermission.
                    state.setValue(NotificationPermissionsKt.hasNotificationPermission(context));
                    return unit;
                }
            default:
                {
                    Boolean enabled = (Boolean) o1;
                    if (enabled) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Mode 0 is Context.MODE_PRIVATE.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("email_account", 0);
                        String string = sharedPreferences.getString("address", null);
                        // start watching only when a non-blank address and a password are stored
                        if ((string == null || StringsKt.isBlank(string) ? null : string) != null
                                && sharedPreferences.getString("password", null) != null) {
                            // The enabled flag is saved before the service start. If
                            // startForegroundService throws, the flag stays true and the error
                            // goes to ResultKt.createFailure.
                            sharedPreferences.edit().putBoolean("enabled", true).apply();
                            try {
                                ContextCompat.startForegroundService(context, new Intent(context, EmailWatchService.class));
                            } catch (Throwable error) {
                                ResultKt.createFailure(error);
                            }
                        }
                    } else {
                        Intrinsics.checkNotNullParameter(context, "context");
                        // Disabling writes false first and then stops the service, with no stored
                        // credentials needed.
                        context.getSharedPreferences("email_account", 0).edit().putBoolean("enabled", false).apply();
                        context.stopService(new Intent(context, EmailWatchService.class));
                    }
                    // Stored on both branches, including when enabling was skipped because an
                    // address or password was missing.
                    state.setValue(enabled);
                    return unit;
                }
        }
    }
}
