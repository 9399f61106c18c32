/*
 * An R8-merged helper class of the app. Its Kotlin standard-library member is here: throwIfFailure
 * is ResultKt.throwOnFailure. The app code that shares the class is added with its job. BackupSection is the
 * group's Bluetooth backup switch over the stored bluetooth_backup flag: turning it on asks first for the
 * Bluetooth permissions of the role (advertise for the owner, scan for a member) while they are missing;
 * PermissionCheckAction refreshes the permission and Bluetooth-on states after each pass, and a line asks to
 * turn Bluetooth on while it is off.
 */
package app.shared;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.main.EmailScreenKt;
import app.ble2.GroupBleServer;
import app.ble2.GroupStore;
import app.ui2.ScreenComposablesKt;

import android.content.Context;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.ble2.GroupStore;
import app.compose.util.ComposeUtils;
import app.compose.util.c_2;
import app.main.PermissionCheckAction;
import app.main.PermissionResultHandler;
import app.ui2.ScreenComposablesKt;
import co.milerio.app.R;
import java.util.List;
import kotlin.ResultKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class SharedUi {
    private SharedUi() {
    }

    /** Whether this phone has a Bluetooth adapter and it is on. */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Turns the group's Bluetooth backup on or off: stores the flag, shows it in state and brings the
     * owner's GATT server and the member's scanning service in line with it (each checks the stored
     * role itself, so ownerSide only records who asked).
     */
    public static void setBluetoothBackup(GroupStore store, boolean ownerSide, Context context, MutableState state, boolean enabled) {
        store.prefs.edit().putBoolean("bluetooth_backup", enabled).apply();
        state.setValue(Boolean.valueOf(enabled));
        GroupBleServer.start(context);
        ScreenComposablesKt.updateGroupBleService(context);
    }

    public static void BackupSection(int changed, M.p_2 composer, boolean owner) {
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
        GroupStore store = new GroupStore(context);
        MutableState granted = EmailScreenKt.state(composer, 1530010921, Boolean.FALSE);
        MutableState bluetoothOn = EmailScreenKt.state(composer, 1530010922, Boolean.TRUE);
        MutableState pending = EmailScreenKt.state(composer, 1530010923, Boolean.FALSE);
        M.d_2.i(new PermissionCheckAction(owner, context, granted, bluetoothOn), composer);
        ActivityResultLauncher launcher = c_2.e0(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultHandler(granted, store, owner, context, pending), composer, 0);
        List permissions = owner ? ScreenComposablesKt.bluetoothAdvertisePermissions() : ScreenComposablesKt.bluetoothScanPermissions();
        ComposeUtils.text(s2.a_2.d0(R.string.group_backup_title, composer), composer);
        androidx.compose.material3.a_2.a(store.prefs.getBoolean("bluetooth_backup", false), (Function1) on -> {
            if (!(Boolean) on || (Boolean) granted.getValue()) {
                setBluetoothBackup(store, owner, context, pending, (Boolean) on);
            } else {
                launcher.launch(permissions.toArray(new String[0]));
            }
            return Unit.INSTANCE;
        }, null, null, !(Boolean) pending.getValue(), null, null, composer, 0, 0);
        if (!(Boolean) bluetoothOn.getValue()) {
            ComposeUtils.text(s2.a_2.d0(R.string.group_backup_bluetooth_off, composer), composer);
        }
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
