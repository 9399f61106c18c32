/*
 * Handles a map result keyed by permission, with a Boolean grant for each. It works out whether
 * every entry was granted and stores that in allGrantedState. If the state then reads true, it
 * calls SharedUi.setBluetoothBackup with the launcher, the rationale flag, the context, the
 * pending state and true. Nothing happens for a result with a denial apart from storing false.
 */
package app.main;

import android.content.Context;

import app.ble2.GroupStore;
import app.shared.SharedUi;
import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class PermissionResultHandler implements Function1 {
    public final MutableState allGrantedState;
    public final GroupStore launcher;
    public final boolean showRationale;
    public final Context context;
    public final MutableState pendingState;

    public PermissionResultHandler(MutableState allGrantedState, GroupStore launcher, boolean showRationale, Context context, MutableState pendingState) {
        this.allGrantedState = allGrantedState;
        this.launcher = launcher;
        this.showRationale = showRationale;
        this.context = context;
        this.pendingState = pendingState;
    }

    @Override
    public final Object invoke(Object value) {
        Map result = (Map) value;
        Intrinsics.checkNotNullParameter(result, "result");
        Iterable iterable = (Iterable) result.values();
        // True when every value in the result is true; an empty result counts as true.
        boolean allGranted = true;
        // An empty Collection skips the loop and stays true; a non-Collection Iterable is always
        // walked, which also gives true when it has no elements.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                // Stops at the first false; a null value would throw on unboxing here.
                if (!((Boolean) it.next()).booleanValue()) {
                    allGranted = false;
                    break;
                }
            }
        }
        this.allGrantedState.setValue(Boolean.valueOf(allGranted));
        // Reads the state back instead of using the local result, so the follow-up call depends on
        // what allGrantedState holds after the write.
        if (((Boolean) this.allGrantedState.getValue()).booleanValue()) {
            SharedUi.setBluetoothBackup(this.launcher, this.showRationale, this.context, this.pendingState, true);
        }
        return Unit.INSTANCE;
    }
}
