/*
 * Runs the capture side's BLE peripheral. It opens a GATT server with one notify characteristic
 * under the paired service UUID, advertises that UUID, and pushes encoded capture frames to
 * subscribed devices. refresh and onCaptureUpdate both check the stored role, local pairing and
 * device id. When any of these is missing they stop advertising and tear the server down through
 * reset; otherwise they call openServer and then startAdvertising, and onCaptureUpdate also sends
 * a frame. The server, characteristic, UUID, advertiser and the two device sets are shared mutable
 * state across these calls.
 */
package app.ble;

import app.capture.AudioRoute;
import app.capture.PairingStore;
import app.ble.status.CaptureFrame;
import app.ble.status.CaptureMessage;
import app.ble.status.FrameCodec;
import app.ble.status.PairingPayload;
import app.compat.BleCompat;
import app.core.ManagerCompanion;
import app.ui2.ScreenComposablesKt;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.ParcelUuid;

import java.util.LinkedHashSet;
import java.util.UUID;
import kotlin.text.Charsets;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GattServerManager {
    public static final ManagerCompanion Companion = new ManagerCompanion();
    public static final UUID CHAR_UUID = UUID.fromString("8f0a2c1e-4b3d-4a6f-9e21-5c7d8b9a0f13");
    public static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static volatile GattServerManager instance;
    public final Context appContext;
    public final PairingStore store;
    public final BluetoothManager bluetoothManager;
    /**
     * Held by onCaptureUpdate for its whole run, so concurrent updates encode and notify one at a
     * time; refresh and startAdvertising do not take it themselves.
     */
    public final Object lock = new Object();
    /**
     * Only its size is read here: advertising is started only while it holds fewer than 3 devices,
     * and reset empties it.
     */
    public final LinkedHashSet<BluetoothDevice> pendingDevices = new LinkedHashSet();
    /**
     * Targets of notifications in onCaptureUpdate; while it is empty no frame is encoded and no
     * frame counter value is used.
     */
    public final LinkedHashSet<BluetoothDevice> subscribers = new LinkedHashSet();
    /**
     * Set to true as soon as the startAdvertising call returns without throwing, before any result
     * reaches the callback; cleared here when refresh or onCaptureUpdate stops advertising or the
     * start throws.
     */
    public boolean advertising;
    /**
     * Advertiser and callback are kept together because stopping an advertisement needs the same
     * callback object that started it.
     */
    public BluetoothLeAdvertiser advertiser;
    public AdvertiseStateCallback advertiseCallback;
    public BluetoothGattServer gattServer;
    public BluetoothGattCharacteristic characteristic;
    /**
     * Service UUID string the open server was built with, checked by openServer to decide whether
     * the server can be reused.
     */
    public String currentUuid;

    public GattServerManager(Context context) {
        this.appContext = context.getApplicationContext();
        this.store = new PairingStore(appContext);
        Object systemService = appContext.getSystemService("bluetooth");
        this.bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        final StateReceiver receiver = new StateReceiver(0, this);
        // Listen for Bluetooth adapter on/off changes.
        try {
            // Any exception from registration is swallowed, leaving the manager usable but without
            // adapter state updates.
            IntentFilter filter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            if (Build.VERSION.SDK_INT >= 33) {
                appContext.registerReceiver(receiver, filter, 4);
            } else {
                appContext.registerReceiver(receiver, filter);
            }
        } catch (Exception ex) {
        }

    }

    /**
     * Drops both device sets and closes the server, leaving no server, characteristic or UUID. It
     * does not stop advertising, so callers stop it first and no advertisement outlives the
     * server.
     */
    public final void reset() {
        pendingDevices.clear();
        subscribers.clear();

        // A failure to close is ignored so the fields below are cleared regardless.
        try {
            BluetoothGattServer server = gattServer;
            if (server != null) {
                server.close();
            }
        } catch (Exception ex) {
        }

        gattServer = null;
        characteristic = null;
        currentUuid = null;
    }

    /**
     * Keeps an open server when the check on the current and requested UUID passes; otherwise
     * reset tears the old one down first, so switching from UUID A to B closes A's server and
     * clears its subscribers before B's is opened.
     */
    public final void openServer(String serviceUuid) {
        if (gattServer != null && Intrinsics.areEqual(currentUuid, serviceUuid)) {
            return;
        }

        reset();
        BluetoothManager manager = bluetoothManager;
        if (manager == null) {
            return;
        }

        // UUID.fromString throws IllegalArgumentException for a malformed string; by then the old
        // server is already closed, and both callers swallow the exception.
        UUID parsed = UUID.fromString(serviceUuid);
        GattServerCallback callback = new GattServerCallback(this);
        BluetoothGattServer server = manager.openGattServer(appContext, callback);
        if (server == null) {
            return;
        }

        BluetoothGattService service = new BluetoothGattService(parsed, 0);

        BluetoothGattCharacteristic gattCharacteristic = new BluetoothGattCharacteristic(CHAR_UUID, 28, 16);
        // The client configuration descriptor lets centrals subscribe to notifications on this
        // characteristic.
        gattCharacteristic.addDescriptor(new BluetoothGattDescriptor(CCCD_UUID, 17));
        service.addCharacteristic(gattCharacteristic);

        // Fields are assigned only after addService succeeds; on failure the new server is closed
        // and the manager stays in the reset state, so the next call retries from scratch.
        if (!server.addService(service)) {
            server.close();
            return;
        }

        gattServer = server;
        characteristic = gattCharacteristic;
        currentUuid = serviceUuid;
    }

    /**
     * Per capture message, first brings server and advertising into line with the stored pairing,
     * then sends one encoded frame if anyone is subscribed. Any exception anywhere is swallowed,
     * so a failed update is dropped silently.
     */
    public final void onCaptureUpdate(CaptureMessage message) {

        synchronized (lock) {
            try {
                AudioRoute role = store.getRole();
                PairingPayload local = store.getLocalPairing();
                // Not capturing, unpaired or without a device id: advertising is stopped before
                // reset closes the server.
                if (role != AudioRoute.CAPTURE || local == null || store.getDeviceId() == null) {
                    BluetoothLeAdvertiser currentAdvertiser = advertiser;
                    AdvertiseStateCallback currentCallback = advertiseCallback;
                    if (currentAdvertiser != null && currentCallback != null && advertising) {
                        try {
                            currentAdvertiser.stopAdvertising(currentCallback);
                        } catch (Exception ex) {
                        }

                    }
                    advertising = false;
                    advertiseCallback = null;
                    reset();
                    return;
                }

                // Without the permission nothing further happens, not even teardown, so any
                // existing server and advertisement stay up.
                if (!ScreenComposablesKt.hasAdvertisePermissions(appContext)) {
                    return;
                }

                openServer(local.serviceUuid);
                // With 3 or more devices pending, advertising is not restarted.
                if (!advertising && pendingDevices.size() >= 0 && pendingDevices.size() < 3) {
                    startAdvertising(local.serviceUuid);
                }

                int subscriberCount = subscribers.size();
                if (role != AudioRoute.CAPTURE || subscriberCount <= 0) {
                    return;
                }
                Long amountMinor = message.amountMinor;
                // Example: an amountMinor of null or 0 returns here, so no frame is built and no
                // counter value is taken.
                if (amountMinor == null || amountMinor <= 0L) {
                    return;
                }
                BluetoothGattServer server = gattServer;
                if (server == null) {
                    return;
                }
                BluetoothGattCharacteristic gattCharacteristic = characteristic;
                if (gattCharacteristic == null) {
                    return;
                }

                long id = message.id;
                String app = message.app;
                String packageName = message.packageName;
                boolean providerVerified = message.providerVerified;
                long epochMs = message.epochMs;
                if (amountMinor == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // Built once per update: the frame takes the next counter value from the store and
                // is encoded with the pairing secret, and the same bytes go to every subscriber.
                byte[] payload = FrameCodec.encodeFrame(new CaptureFrame(id, app, packageName, providerVerified, epochMs, null, amountMinor, store.nextFrameCounter()), local.secret).getBytes(Charsets.UTF_8);

                // Notify each subscriber from a snapshot of the set.
                for (BluetoothDevice device : CollectionsKt.toList(subscribers)) {

                    // Failures are caught per device, so one failing subscriber does not stop
                    // notifications to the rest.
                    try {
                        if (Build.VERSION.SDK_INT >= 33) {
                            BleCompat.notifyCharacteristicChanged(server, device, gattCharacteristic, payload);
                        } else {
                            // Before API 33 the value is stored on the shared characteristic and
                            // then notified without confirmation; the held lock keeps another
                            // update from replacing the value in between.
                            gattCharacteristic.setValue(payload);
                            server.notifyCharacteristicChanged(device, gattCharacteristic, false);
                        }
                    } catch (Exception notifyError) {
                    }
                }
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Starts connectable advertising of the service UUID with the device name in the scan
     * response. It changes nothing if already advertising or if the manager, adapter, enabled
     * state or LE advertiser is missing.
     */
    public final void startAdvertising(String serviceUuid) {
        if (advertising) {
            return;
        }

        BluetoothManager manager = bluetoothManager;
        if (manager == null) {
            return;
        }

        BluetoothAdapter adapter = manager.getAdapter();
        if (adapter == null) {
            return;
        }

        if (!adapter.isEnabled()) {
            return;
        }

        BluetoothLeAdvertiser bleAdvertiser = adapter.getBluetoothLeAdvertiser();
        if (bleAdvertiser == null) {
            return;
        }

        AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(2).setTxPowerLevel(2).setConnectable(true).setTimeout(0).build();
        AdvertiseData data = new AdvertiseData.Builder().addServiceUuid(new ParcelUuid(UUID.fromString(serviceUuid))).setIncludeTxPowerLevel(false).build();
        AdvertiseData scanResponse = new AdvertiseData.Builder().setIncludeDeviceName(true).build();
        AdvertiseStateCallback callback = new AdvertiseStateCallback(this);

        // advertiser and advertiseCallback are saved only on a successful call, so a later stop
        // uses the matching callback; a throw leaves them untouched.
        try {
            bleAdvertiser.startAdvertising(settings, data, scanResponse, callback);
            advertising = true;
            advertiser = bleAdvertiser;
            advertiseCallback = callback;
        } catch (Exception ex) {
            advertising = false;
        }

    }

    /**
     * Same setup and teardown as onCaptureUpdate without sending anything and without taking lock.
     * It also requires an enabled adapter before the server is opened, and swallows any exception.
     */
    public final void refresh() {

        try {
            AudioRoute role = store.getRole();
            store.getPeerPairing();
            PairingPayload local = store.getLocalPairing();
            if (role == AudioRoute.CAPTURE && local != null && store.getDeviceId() != null) {
                String serviceUuid = local.serviceUuid;
                if (!ScreenComposablesKt.hasAdvertisePermissions(appContext)) {
                    return;
                }

                BluetoothManager manager = bluetoothManager;
                BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
                if (adapter == null) {
                    return;
                }

                if (!adapter.isEnabled()) {
                    return;
                }

                openServer(serviceUuid);
                // There is no advertising check here; startAdvertising returns early by itself
                // when already advertising.
                if (pendingDevices.size() >= 0 && pendingDevices.size() < 3) {
                    startAdvertising(serviceUuid);
                }

            } else {
                BluetoothLeAdvertiser currentAdvertiser = advertiser;
                AdvertiseStateCallback currentCallback = advertiseCallback;
                if (currentAdvertiser != null && currentCallback != null && advertising) {
                    try {
                        currentAdvertiser.stopAdvertising(currentCallback);
                    } catch (Exception ex) {
                    }

                }
                advertising = false;
                advertiseCallback = null;
                reset();
            }
        } catch (Exception ex2) {
        }
    }
}
