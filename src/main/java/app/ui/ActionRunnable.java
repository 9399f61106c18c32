/*
 * Runs zero-argument actions chosen by kind, and each kind casts target and extra to the types it
 * needs. The actions cover discarding the report file, flipping a boolean and saving it to
 * preferences, and forwarding a stored value to a kotlin.jvm.functions.Function1. They also pass values to an ActivityResultLauncher, set
 * state values, and run a kotlin.jvm.functions.Function0 before resetting a flag. Every path returns Unit.INSTANCE. A kind paired
 * with the wrong argument types fails only with a ClassCastException when invoke runs.
 */
package app.ui;

import kotlin.Unit;

import app.ble.FoundDisplay;

import app.capture.AccountConstants;
import app.capture.Capture;
import app.capture.PairingStore;
import app.capture.PaymentType;

import androidx.compose.runtime.MutableState;

import app.group.ui.GroupJoinScreenKt;
import app.group.ui.TotalsSettings;

import app.holder.FutureHolder;

import app.main.HomeKey;
import app.main.BalanceScreens;

import app.ble2.GroupMember;

import app.ui2.ScreenComposablesKt;

import android.content.Context;
import androidx.activity.result.ActivityResultLauncher;

import co.milerio.app.MainActivity;

import java.io.File;
import com.journeyapps.barcodescanner.ScanOptions;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;

public final class ActionRunnable implements Function0<Object> {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ActionRunnable(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                // This is the same cleanup as ActionCallback kind 0, but target is the holder and
                // extra is the activity, which is the reverse order. Any Throwable from the cast
                // or delete is caught before pendingReport is cleared.
                FutureHolder futureHolder = (FutureHolder) target;
                try {
                    ((File) futureHolder.value).delete();
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
                int i3 = MainActivity.STABILITY_FLAGS;
                ((MainActivity) extra).pendingReport.setValue(null);
                return unit;
            case 1:
                MutableState mutableState = (MutableState) extra;
                int i4 = GroupJoinScreenKt.DEFAULT_FLAGS;
                // The flipped value is read back before saving, so 'show_total' holds the new
                // value; for example false becomes true and true is stored.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                boolean booleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                ((TotalsSettings) target).prefs.edit().putBoolean("show_total", booleanValue).apply();
                return unit;
            case 2:
                ((Function1) target).invoke((HomeKey) extra);
                return unit;
            case 3:
                Capture capture = (Capture) target;
                PaymentType paymentType = capture.verdict;
                PaymentType paymentType2 = PaymentType.NOT_PAYMENT;
                // extra is called with NOT_PAYMENT only when the capture holds some other type.
                // Either way the break leads to the shared return.
                if (paymentType != paymentType2) {
                    ((Function1) extra).invoke(paymentType2);
                    break;
                }
                break;
            case 4:
                ((Function1) target).invoke((FoundDisplay) extra);
                return unit;
            case 5:
                ActivityResultLauncher launcher = (ActivityResultLauncher) target;
                try {
                    // Any Throwable from building the intent or from launch is caught and passed to
                    // ResultKt.createFailure.
                    launcher.launch(ScreenComposablesKt.batteryOptimizationIntent((Context) extra));
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return unit;
            case 6:
                ((ActivityResultLauncher) target).launch((ScanOptions) extra);
                return unit;
            case 7:
                ((MutableState) extra).setValue((AccountConstants) target);
                return unit;
            case 8:
                ((MutableState) extra).setValue(((GroupMember) target));
                return unit;
            case 9:
                int i5 = BalanceScreens.ZERO_INDEX;
                MutableState mutableState2 = (MutableState) extra;
                // booleanValue2 is the value before the flip, so the string stored is its negation
                // and matches the new state; for example true becomes false and "false" is saved.
                // The preference is a string rather than a boolean, so it must be read with
                // getString.
                boolean booleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                mutableState2.setValue(Boolean.valueOf(!booleanValue2));
                ((PairingStore) target).prefs.edit().putString("hide_balance", booleanValue2 ? "false" : "true").apply();
                return unit;
            case 10:
                ((Function0) target).invoke();
                ((MutableState) extra).setValue(false);
                break;
            case 11:
                ((Function1) target).invoke((String) extra);
                return unit;
            default:
                ((MutableState) target).setValue(false);
                ((MutableState) extra).setValue(null);
                return unit;
        }
        // Only kinds 3 and 10 reach this line, because they break instead of returning.
        return unit;
    }
}
