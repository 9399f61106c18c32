/*
 * Provisions a Bluetooth display from the capture phone: startScan lists the displays that
 * advertise serviceUuid, pair connects to the chosen one, and the kind-1 GATT callback asks for a
 * large MTU, bonds (the step shows WAITING_CODE while the user confirms the code) and, once both
 * are settled, discovers the display's service and writes buildPayload (this phone's pairing, the
 * same text its QR code carries) to characteristicUuid. The acknowledged write saves the display
 * and ends in PAIRED. A link lost after bonding but before the write is reconnected once a second
 * later; every other failure ends in FAILED. All fields are guarded by lock; callbacks that belong
 * to a closed link are dropped by comparing against gatt.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import app.ble.status.PairingCodes;
import app.ble.status.PairingPayload;
import app.capture.PairingStore;
import app.ui2.ScreenComposablesKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.UUID;

public final class BlePairingManager {
    public static final UUID serviceUuid = UUID.fromString("2a242c0b-d444-40c6-90c2-d49d6f832399");
    public static final UUID characteristicUuid = UUID.fromString("198e25ff-29a0-4ba8-8046-d8328125a8ee");
    public final Context context;
    public final PairingStore prefs;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object lock = new Object();
    public final MutableStateFlow mutableState = StateFlowKt.MutableStateFlow(new PairingUiState(PairingStep.IDLE, null, 10));
    public final StateFlow state = FlowKt.asStateFlow(mutableState);
    public BluetoothLeScanner scanner;
    public ScanResultListener scanCallback;
    public BluetoothGatt gatt;
    /** The MTU was requested on this link. */
    public boolean bonded;
    /** The MTU exchange is over (or was skipped). */
    public boolean servicesDiscovered;
    /** The display is bonded. */
    public boolean connected;
    /** The provisioning write completed. */
    public boolean connectAttempted;
    public String pendingAddress;
    public String deviceName;
    public boolean retryScheduled;
    public Runnable retryTask;

    public BlePairingManager(Context context) {
        this.context = context.getApplicationContext();
        this.prefs = new PairingStore(this.context);
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(new StateReceiver(2, this), filter, 4);
            } else {
                this.context.registerReceiver(new StateReceiver(2, this), filter);
            }
        } catch (Exception e) {
        }
    }

    /** This phone's pairing as its QR code shows it (milerio:version:name:secret:uuid), or null when it has none. */
    public static String buildPayload(BlePairingManager manager) {
        PairingPayload local = manager.prefs.getLocalPairing();
        if (local == null) {
            return null;
        }
        return "milerio:" + local.version + ":" + PairingCodes.encode(local.deviceName.getBytes(StandardCharsets.UTF_8)) + ":"
                + PairingCodes.encode(local.secret) + ":" + local.serviceUuid;
    }

    public final BluetoothAdapter adapter() {
        BluetoothManager manager = this.context.getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled() ? adapter : null;
    }

    public final void startScan() {
        synchronized (this.lock) {
            stopScan();
            BluetoothAdapter adapter = adapter();
            BluetoothLeScanner bleScanner = adapter != null && ScreenComposablesKt.hasScanPermissions(this.context) ? adapter.getBluetoothLeScanner() : null;
            if (bleScanner == null) {
                fail(null);
                return;
            }
            ScanResultListener callback = new ScanResultListener(1, this);
            try {
                ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(serviceUuid)).build();
                bleScanner.startScan(Collections.singletonList(filter), new ScanSettings.Builder().setScanMode(2).build(), callback);
            } catch (Exception e) {
                fail(null);
                return;
            }
            this.scanner = bleScanner;
            this.scanCallback = callback;
            this.mutableState.setValue(new PairingUiState(PairingStep.SCANNING, null, 10));
        }
    }

    public final void stopScan() {
        BluetoothLeScanner bleScanner = this.scanner;
        ScanResultListener callback = this.scanCallback;
        this.scanner = null;
        this.scanCallback = null;
        try {
            if (bleScanner != null && callback != null) {
                bleScanner.stopScan(callback);
            }
        } catch (Exception e) {
        }
    }

    /** Provisions the display the user picked from the found list. */
    public final void pair(FoundDisplay display) {
        synchronized (this.lock) {
            stopScan();
            closeGatt();
            cancelRetry();
            BluetoothAdapter adapter = adapter();
            this.pendingAddress = display.address;
            this.deviceName = display.name;
            this.connectAttempted = false;
            if (adapter == null) {
                fail(null);
                return;
            }
            this.mutableState.setValue(PairingUiState.copy((PairingUiState) this.mutableState.getValue(), PairingStep.CONNECTING, null, display.name, null, 2));
            connect(adapter.getRemoteDevice(display.address));
        }
    }

    public final void connect(BluetoothDevice device) {
        this.bonded = false;
        this.servicesDiscovered = false;
        this.connected = false;
        try {
            this.gatt = device.connectGatt(this.context, false, new BleGattCallback(1, this), 2);
        } catch (Exception e) {
            this.gatt = null;
        }
        if (this.gatt == null) {
            fail(null);
        }
    }

    /** Runs once the MTU exchange is over and the display is bonded, whichever comes last. */
    public final void discoverServices() {
        BluetoothGatt current = this.gatt;
        if (!this.servicesDiscovered || !this.connected || current == null) {
            return;
        }
        try {
            if (current.discoverServices()) {
                return;
            }
        } catch (Exception e) {
        }
        fail(null);
    }

    public final void scheduleConnect(BluetoothDevice device) {
        if (this.retryScheduled) {
            return;
        }
        TaskRunnable task = new TaskRunnable(this, device.getAddress(), device, 1);
        this.retryScheduled = true;
        this.retryTask = task;
        this.handler.postDelayed(task, 1000L);
    }

    public final void cancelRetry() {
        Runnable task = this.retryTask;
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
        this.retryTask = null;
        this.retryScheduled = false;
    }

    public final void closeGatt() {
        BluetoothGatt current = this.gatt;
        this.gatt = null;
        try {
            if (current != null) {
                current.disconnect();
                current.close();
            }
        } catch (Exception e) {
        }
    }

    public final void fail(PairingError error) {
        stopScan();
        closeGatt();
        cancelRetry();
        this.mutableState.setValue(PairingUiState.copy((PairingUiState) this.mutableState.getValue(), PairingStep.FAILED, null, null, error, 6));
    }
}
