/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: throwIfFailure
 * is ResultKt.throwOnFailure. The app code that shares the class is added with its job.
 */
package app.shared;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.ble2.GroupBleServer;
import app.ble2.GroupStore;
import app.ui2.ScreenComposablesKt;

import kotlin.ResultKt;

public final class SharedUi {
    private SharedUi() {
    }

    /** Whether this phone has a Bluetooth adapter and it is on. */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns the group's Bluetooth backup on or off: stores the flag, shows it in state and brings the
     * owner's GATT server and the member's scanning service in line with it (each checks the stored
     * role itself, so ownerSide only records who asked).
     */
    public static void setBluetoothBackup(GroupStore store, boolean ownerSide, Context context, M.b0_2 state, boolean enabled) {
        store.prefs.edit().putBoolean("bluetooth_backup", enabled).apply();
        state.setValue(Boolean.valueOf(enabled));
        GroupBleServer.start(context);
        ScreenComposablesKt.updateGroupBleService(context);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
