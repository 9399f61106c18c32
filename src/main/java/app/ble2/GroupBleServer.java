/*
 * Runs the owner side of a group's Bluetooth LE link. It opens a GATT server with one data
 * characteristic, whose service and characteristic UUIDs are derived from the stored group id,
 * advertises that service and pushes queued byte notifications to subscribed clients. syncServer
 * decides from stored settings whether the server should exist and rebuilds it only when the group
 * changes, while stopServer tears everything down and resets the shared static state.
 * Notifications go out one at a time: sendNext sends the head of the queue and holds it in
 * inFlight until that slot is cleared. refresh and send pass their work to a single HandlerThread.
 */
package app.ble2;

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
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.ParcelUuid;

import app.compat.BleCompat;
import app.task.ContextKindTask;
import app.task.ContextMessageTask;
import app.ui2.ScreenComposablesKt;
import app.util.CommonUtils;
import app.work.IndexedRunnable;

import java.util.Collection;
import java.util.HashMap;
import java.util.UUID;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class GroupBleServer {
    /**
     * Must be set before syncServer can do anything. While it is null, syncServer returns at once
     * and stopAdvertising cannot reach the advertiser.
     */
    public static Context context;
    public static BluetoothGattServer gattServer;
    public static BluetoothGattCharacteristic dataCharacteristic;
    public static UUID serviceUuid;
    public static GroupAdvertiseCallback advertiseCallback;
    /**
     * Non-null while a sent notification is outstanding. sendNext sends nothing else until it is
     * cleared, and stopServer resets it.
     */
    public static PendingNotification inFlight;
    public static int sequence;
    public static final UUID CLIENT_CONFIG_UUID;
    public static final Handler handler;
    /**
     * Connected clients keyed by device address, which sendNext matches against
     * pending.device.getAddress(). Its size also caps advertising at five clients.
     */
    public static final HashMap<String, ConnectedClient> clients;
    public static final ArrayDeque queue;
    public static final MutableStateFlow connectedCountState;
    public static final StateFlow connectedCount;
    public static final GroupGattServerCallback gattCallback;

    static {
        // The standard Bluetooth client characteristic configuration descriptor UUID, which a
        // client writes to turn on notifications for the data characteristic.
        CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        // A dedicated looper thread, started once when the class loads, so that posted tasks run
        // one after another off the caller's thread.
        HandlerThread thread = new HandlerThread("tillnote-group-ble");
        thread.start();
        handler = new Handler(thread.getLooper());
        clients = new HashMap<>();
        queue = new ArrayDeque();
        connectedCountState = StateFlowKt.MutableStateFlow(0);
        connectedCount = FlowKt.asStateFlow(connectedCountState);
        gattCallback = new GroupGattServerCallback();
    }

    /** The descriptor UUID under the licence check's name. */
    public static final UUID clientConfigUuid = CLIENT_CONFIG_UUID;

    /** refresh under the name the application start uses. */
    public static void start(Context context) {
        refresh(context);
    }

    /** send under the licence check's name. */
    public static void sendMessage(Context context, String message) {
        send(context, message);
    }

    /** Publishes the number of subscribed clients that have identified themselves. */
    public static final void updateConnectedCount() {
        Collection<ConnectedClient> values = clients.values();
        int count = 0;
        if (!values.isEmpty()) {
            for (ConnectedClient client : values) {
                // A client counts only when it has subscribed and has reported a memberId. The
                // negative check catches wrap-around past Integer.MAX_VALUE, so a negative count
                // is never published.
                if (client.subscribed && client.memberId != null && ++count < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        }
        connectedCountState.setValue(count);
    }

    /** Sends the next queued notification unless one is still awaiting confirmation. */
    public static void sendNext() {
        if (inFlight != null) {
            return;
        }
        BluetoothGattServer server = gattServer;
        if (server == null) {
            // Without a server nothing can be delivered, so the queued entries are discarded
            // rather than kept.
            queue.clear();
            return;
        }
        BluetoothGattCharacteristic characteristic = dataCharacteristic;
        if (characteristic == null) {
            // Unlike the missing-server case, the queue is kept here.
            return;
        }
        while (!queue.isEmpty()) {
            PendingNotification pending = (PendingNotification) queue.removeFirst();
            ConnectedClient client = clients.get(pending.device.getAddress());
            // Entries for clients that are gone or not subscribed are dropped, and the loop moves
            // on to the next entry.
            if (client == null || !client.subscribed) {
                continue;
            }
            boolean sent;
            try {
                byte[] value = pending.value;
                BluetoothDevice device = pending.device;
                if (Build.VERSION.SDK_INT >= 33) {
                    // On API 33 and later, a zero status counts as sent.
                    sent = BleCompat.notifyCharacteristicChanged(server, device, characteristic, value) == 0;
                } else {
                    // Older APIs store the bytes on the shared characteristic object before
                    // notifying. The false argument asks for a notification rather than an
                    // indication.
                    characteristic.setValue(value);
                    sent = server.notifyCharacteristicChanged(device, characteristic, false);
                }
            } catch (Exception e) {
                // Any failure counts as not sent: the entry is dropped and the next one is tried.
                sent = false;
            }
            if (sent) {
                // At most one entry is sent per call. It becomes inFlight, and a task carrying it
                // is scheduled 1500 ms later on the same handler.
                inFlight = pending;
                handler.postDelayed(new IndexedRunnable(6, pending), 1500L);
                break;
            }
        }
    }

    public static void refresh(Context context) {
        // Only the application context is handed to the posted task, so the handler queue holds no
        // Activity.
        Context applicationContext = context.getApplicationContext();
        handler.post(new ContextKindTask(applicationContext, 2));
    }

    /** Starts, keeps or stops the GATT server depending on the stored group settings. */
    public static void syncServer() {
        Context context = GroupBleServer.context;
        if (context == null) {
            return;
        }
        try {
            GroupStore store = new GroupStore(context);
            // A server is wanted only for an owner who has enabled bluetooth_backup, has at least
            // one member and holds the BLE permissions. Any other case stops it.
            if (store.getRole() == GroupRole.OWNER && store.prefs.getBoolean("bluetooth_backup", false)
                    && !store.getMembers().isEmpty() && ScreenComposablesKt.hasBlePermissions(context)) {
                BluetoothManager manager = context.getSystemService(BluetoothManager.class);
                if (manager == null) {
                    return;
                }
                BluetoothAdapter adapter = manager.getAdapter();
                if (adapter == null) {
                    return;
                }
                // With Bluetooth off the server is torn down. A missing manager or adapter returns
                // without touching the current server.
                if (!adapter.isEnabled()) {
                    stopServer();
                    return;
                }
                byte[] groupId = new GroupStore(context).getGroupId();
                // A missing group id leaves any running server as it is.
                if (groupId == null) {
                    return;
                }
                // The same prefix and group id always give the same UUID, so an unchanged group
                // maps onto the running server.
                UUID uuid = CommonUtils.nameUuid("milerio-ble-service|", groupId);
                // Same group and the server is still open: it is kept, and advertising restarts
                // only if it had stopped, for example after startAdvertising failed or was skipped
                // at five clients.
                if (gattServer != null && Intrinsics.areEqual(serviceUuid, uuid)) {
                    if (advertiseCallback == null) {
                        startAdvertising(context, uuid);
                    }
                    return;
                }
                // For a different group, or when there is no server, the old one is closed first
                // so its clients and queue are not carried over.
                stopServer();
                BluetoothGattServer server = manager.openGattServer(context, gattCallback);
                if (server == null) {
                    return;
                }
                // write + notify, writable
                BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(
                        CommonUtils.nameUuid("milerio-ble-data|", groupId), 24, 16);
                characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG_UUID, 17));
                BluetoothGattService service = new BluetoothGattService(uuid, 0);
                service.addCharacteristic(characteristic);
                // If the service cannot be added, the server is closed and the statics stay null
                // from stopServer, so the next sync tries again.
                if (!server.addService(service)) {
                    server.close();
                    return;
                }
                // The statics are published only after the service was added.
                gattServer = server;
                dataCharacteristic = characteristic;
                serviceUuid = uuid;
                startAdvertising(context, uuid);
            } else {
                stopServer();
            }
        } catch (Exception e) {
        }
    }

    public static void send(Context context, String message) {
        Context applicationContext = context.getApplicationContext();
        handler.post(new ContextMessageTask(applicationContext, message));
    }

    public static void startAdvertising(Context context, UUID uuid) {
        // At five or more connected clients no new advertising starts, so no further clients can
        // find the server.
        if (clients.size() >= 5) {
            return;
        }
        BluetoothManager manager = context.getSystemService(BluetoothManager.class);
        if (manager != null) {
            BluetoothAdapter adapter = manager.getAdapter();
            if (adapter != null) {
                BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
                if (advertiser != null) {
                    // The advertisement is connectable and has a zero timeout, so it keeps running
                    // until stopAdvertising.
                    AdvertiseSettings settings = new AdvertiseSettings.Builder().setAdvertiseMode(1).setTxPowerLevel(2)
                            .setConnectable(true).setTimeout(0).build();
                    // Only the service UUID is advertised, without the device name or TX power.
                    AdvertiseData data = new AdvertiseData.Builder().addServiceUuid(new ParcelUuid(uuid))
                            .setIncludeDeviceName(false).setIncludeTxPowerLevel(false).build();
                    // The callback is stored before starting so that stopAdvertising can find it.
                    // On failure it is reset to null, which makes syncServer try again.
                    GroupAdvertiseCallback callback = advertiseCallback = new GroupAdvertiseCallback();
                    try {
                        advertiser.startAdvertising(settings, data, callback);
                    } catch (Exception e) {
                        advertiseCallback = null;
                    }
                }
            }
        }
    }

    public static void stopServer() {
        // Advertising stops first, then the server closes. The resets below run even if close
        // throws.
        stopAdvertising();
        try {
            BluetoothGattServer server = gattServer;
            if (server != null) {
                server.close();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        gattServer = null;
        dataCharacteristic = null;
        serviceUuid = null;
        clients.clear();
        queue.clear();
        inFlight = null;
        // The count drops to zero because clients was just emptied.
        connectedCountState.setValue(0);
    }

    public static void stopAdvertising() {
        GroupAdvertiseCallback callback = advertiseCallback;
        if (callback == null) {
            return;
        }
        // Cleared before stopping, so a later failure cannot leave a stale callback and
        // startAdvertising may run again. With no context, the callback is dropped without a stop
        // call.
        advertiseCallback = null;
        try {
            Context context = GroupBleServer.context;
            if (context != null) {
                BluetoothManager manager = context.getSystemService(BluetoothManager.class);
                if (manager != null) {
                    BluetoothAdapter adapter = manager.getAdapter();
                    if (adapter != null) {
                        BluetoothLeAdvertiser advertiser = adapter.getBluetoothLeAdvertiser();
                        if (advertiser != null) {
                            advertiser.stopAdvertising(callback);
                        }
                    }
                }
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }
}
