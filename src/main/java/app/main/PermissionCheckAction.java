/*
 * Re-reads two values from the context and writes them into two shared states each time it is
 * called. Both states are set on every call, even when neither value has changed.
 */
package app.main;

import android.content.Context;

import app.shared.SharedUi;
import app.ui2.ScreenComposablesKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

// Refreshes both states: the check chosen by preferSystem, and whether Bluetooth is enabled.
public final class PermissionCheckAction implements Function0 {
    public final boolean preferSystem;
    public final Context context;
    public final MutableState resultState;
    public final MutableState availableState;

    public PermissionCheckAction(boolean preferSystem, Context context, MutableState resultState, MutableState availableState) {
        this.preferSystem = preferSystem;
        this.context = context;
        this.resultState = resultState;
        this.availableState = availableState;
    }

    @Override
    public final Object invoke() {
        // preferSystem picks which ScreenComposablesKt check runs; the two checks are never
        // combined.
        Boolean result = this.preferSystem
                ? ScreenComposablesKt.systemPermissionState(this.context)
                : ScreenComposablesKt.defaultPermissionState(this.context);
        // resultState is written before the Bluetooth check runs, so it is already updated if
        // isBluetoothEnabled throws.
        this.resultState.setValue(result);
        Boolean available = SharedUi.isBluetoothEnabled(this.context);
        this.availableState.setValue(available);
        return Unit.INSTANCE;
    }
}
