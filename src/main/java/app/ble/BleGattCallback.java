/*
 * Routes Android GATT callbacks to one of three owners chosen by kind: 0 casts owner to
 * BleConnector, 1 to BlePairingManager, and 2 to GroupBleService. For kinds 0 and 1 the work runs
 * inline under the owner's lock, and each handler first checks that the callback's gatt is still
 * the owner's current one, so events from a closed or replaced connection are dropped. Kind 2 does
 * no work here and only posts a task to the service's workerHandler. The connect flow runs as
 * state change, then an MTU request, then service discovery, then a notification subscription
 * (kind 0) or a provisioning write (kind 1), whose completion arrives in onCharacteristicWrite.
 */
package app.ble;

import app.ble.status.ConnectionStep;
import app.ble2.GroupBleConnectTask;
import app.compat.BleCompat;
import app.bluetooth.WriteTask;
import app.capture.PairedPeer;
import app.runner.RetryRunnable;
import app.task.AppTask;
import app.task.ConnectionTask;

import co.milerio.app.group.GroupBleService;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import java.util.Arrays;
import java.util.UUID;

// GATT callbacks shared by BleConnector (kind 0), BlePairingManager (kind 1) and GroupBleService (kind 2)
public final class BleGattCallback extends BluetoothGattCallback {
    /**
     * Fixed at construction. The state, discovery and MTU callbacks treat any value other than 0
     * or 1 as the GroupBleService owner, while the descriptor, notification and write callbacks
     * match 2 exactly and pass other values to the base class.
     */
    public final int kind;
    /**
     * Cast on every callback to the type chosen by kind, so an owner of the wrong type throws
     * ClassCastException at the first callback.
     */
    public final Object owner;

    public BleGattCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Status 0 is GATT_SUCCESS, and newState 2 and 0 are STATE_CONNECTED and STATE_DISCONNECTED. A
     * successful connect starts the MTU and discovery chain, and any error status or disconnect
     * ends the link through the owner's teardown path. A state such as connecting with status 0
     * matches neither branch and is ignored.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (this.kind) {
            case 0: {
                BleConnector bleConnector = (BleConnector) this.owner;
                // Comparing with bleConnector.gatt under the lock drops callbacks from a
                // connection that has been detached, because disconnect and teardown null that
                // field before closing it.
                synchronized (bleConnector.lock) {
                    if (gatt == bleConnector.gatt) {
                        if (status == 0 && newState == 2) {
                            boolean requestMtu;
                            try {
                                // Asks for a 517-byte MTU. If the request is queued, discovery
                                // starts later from onMtuChanged instead of here.
                                requestMtu = gatt.requestMtu(517);
                            } catch (Exception e) {
                                requestMtu = false;
                            }
                            try {
                                // Services are discovered directly only when the MTU request was
                                // refused or threw. If that also fails, disconnect closes the
                                // gatt, publishes DISCONNECTED and schedules a backoff retry.
                                if (!requestMtu && !gatt.discoverServices()) {
                                    bleConnector.disconnect();
                                }
                            } catch (Exception e) {
                                bleConnector.disconnect();
                            }
                        } else if (newState == 0 || status != 0) {
                            bleConnector.disconnect();
                        }
                    }
                }
                return;
            }
            case 1: {
                BluetoothDevice bluetoothDevice;
                try {
                    // Read outside the lock and may be null; the bond checks below treat a null
                    // device as a failure.
                    bluetoothDevice = gatt.getDevice();
                } catch (Exception e) {
                    bluetoothDevice = null;
                }
                BlePairingManager blePairingManager = (BlePairingManager) this.owner;
                synchronized (blePairingManager.lock) {
                    if (gatt == blePairingManager.gatt) {
                        // Integer.MIN_VALUE marks an unknown bond state, so a missing device or a
                        // throwing getBondState never matches 11 or 12.
                        int currentBondState = Integer.MIN_VALUE;
                        if (status == 0 && newState == 2) {
                            boolean bondCreated = false;
                            // Once the bonded flag is set, later connect callbacks skip the MTU
                            // request and go straight to the bond checks.
                            if (!blePairingManager.bonded) {
                                blePairingManager.bonded = true;
                                boolean requestMtu;
                                try {
                                    requestMtu = gatt.requestMtu(517);
                                } catch (Exception e) {
                                    requestMtu = false;
                                }
                                // When the MTU request is refused, discovery starts here with
                                // servicesDiscovered set, which is the same pair of steps
                                // onMtuChanged performs.
                                if (!requestMtu) {
                                    blePairingManager.servicesDiscovered = true;
                                    blePairingManager.discoverServices();
                                }
                            }
                            int bondState;
                            if (bluetoothDevice != null) {
                                try {
                                    bondState = bluetoothDevice.getBondState();
                                } catch (Exception e) {
                                    bondState = Integer.MIN_VALUE;
                                }
                            } else {
                                bondState = Integer.MIN_VALUE;
                            }
                            // 11 is BOND_BONDING and 12 is BOND_BONDED. While bonding, only the UI
                            // step changes. Once bonded, the manager proceeds to discovery. For
                            // any other state a bond is requested.
                            if (bondState != 11) {
                                if (bondState != 12) {
                                    if (bluetoothDevice == null) {
                                        blePairingManager.fail(null);
                                    } else {
                                        // The step moves to WAITING_CODE before createBond, so the
                                        // UI already shows the code step while the bond is being
                                        // created.
                                        MutableStateFlow state = blePairingManager.mutableState;
                                        Object value;
                                        // retry until the state switches to waiting for the pairing code
                                        while (!state.compareAndSet(value = state.getValue(),
                                                PairingUiState.copy((PairingUiState) value, PairingStep.WAITING_CODE, null, blePairingManager.deviceName, null, 10))) {
                                        }
                                        // A true result only means bonding started, and this
                                        // callback does nothing more with it. A false result is
                                        // checked again below, because a device that became bonded
                                        // in the meantime still counts as success.
                                        try {
                                            bondCreated = bluetoothDevice.createBond();
                                        } catch (Exception e) {
                                        }
                                        if (!bondCreated) {
                                            try {
                                                currentBondState = bluetoothDevice.getBondState();
                                            } catch (Exception e) {
                                            }
                                            if (currentBondState == 12) {
                                                blePairingManager.connected = true;
                                                blePairingManager.discoverServices();
                                            } else {
                                                blePairingManager.fail(null);
                                            }
                                        }
                                    }
                                } else {
                                    // Already bonded, so the link is marked connected and goes
                                    // straight to service discovery without touching the UI step.
                                    blePairingManager.connected = true;
                                    blePairingManager.discoverServices();
                                }
                            } else {
                                // Bonding is already in progress, so only the UI step changes;
                                // neither createBond nor discoverServices is called.
                                MutableStateFlow state = blePairingManager.mutableState;
                                Object value;
                                while (!state.compareAndSet(value = state.getValue(),
                                        PairingUiState.copy((PairingUiState) value, PairingStep.WAITING_CODE, null, blePairingManager.deviceName, null, 10))) {
                                }
                            }
                        } else if (newState == 0 || status != 0) {
                            // The gatt is closed first, and the outcome then depends on the UI
                            // step: a drop once the step is PAIRED triggers nothing further.
                            blePairingManager.closeGatt();
                            if (((PairingUiState) blePairingManager.mutableState.getValue()).step != PairingStep.PAIRED) {
                                // A drop before the provisioning write completed (connectAttempted
                                // still false) on a device that is now bonded schedules a fresh
                                // connect, and every other case fails the pairing. For example, if
                                // the link is lost right after bonding finishes, getBondState
                                // gives 12 and scheduleConnect runs.
                                if (!blePairingManager.connectAttempted && bluetoothDevice != null) {
                                    try {
                                        currentBondState = bluetoothDevice.getBondState();
                                    } catch (Exception e) {
                                    }
                                    if (currentBondState == 12) {
                                        blePairingManager.scheduleConnect(bluetoothDevice);
                                    } else {
                                        blePairingManager.fail(null);
                                    }
                                } else {
                                    blePairingManager.fail(null);
                                }
                            }
                        }
                    }
                }
                return;
            }
            default: {
                GroupBleService groupBleService = (GroupBleService) this.owner;
                // Kind 2 passes newState, this callback, gatt and the service to a ConnectionTask
                // and does no work on the callback thread.
                groupBleService.workerHandler.post(new ConnectionTask(newState, this, gatt, groupBleService));
                return;
            }
        }
    }

    /**
     * A non-zero status means discovery failed. For kind 0, every missing piece (pairing, frame
     * key, service, characteristic, descriptor, notification enable) ends in disconnect and a
     * backoff retry, while kind 1 ends in fail.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (this.kind) {
            case 0: {
                BleConnector bleConnector = (BleConnector) this.owner;
                synchronized (bleConnector.lock) {
                    if (gatt == bleConnector.gatt) {
                        if (status != 0) {
                            bleConnector.disconnect();
                        } else {
                            // Both the stored pairing and the frame key set by connect are
                            // required, since onNotification drops every notification while
                            // frameKey is null.
                            PairedPeer peerPairing = bleConnector.store.getPeerPairing();
                            if (peerPairing != null && bleConnector.frameKey != null) {
                                BluetoothGattCharacteristic bluetoothGattCharacteristic = null;
                                BluetoothGattService bluetoothGattService;
                                // A malformed serviceUuid in the pairing makes UUID.fromString
                                // throw, which is treated like a missing service.
                                try {
                                    bluetoothGattService = gatt.getService(UUID.fromString(peerPairing.serviceUuid));
                                } catch (Exception e) {
                                    bluetoothGattService = null;
                                }
                                if (bluetoothGattService != null) {
                                    bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(BleConnector.characteristicUuid);
                                }
                                if (bluetoothGattCharacteristic == null) {
                                    bleConnector.disconnect();
                                } else {
                                    // written starts true because the pre-33 path assigns it from
                                    // writeDescriptor's boolean, while the 33+ path only clears it
                                    // on a non-zero status code.
                                    boolean written = true;
                                    boolean characteristicNotification;
                                    try {
                                        // Turns on local delivery of notifications for this
                                        // characteristic; the descriptor write below is still
                                        // needed, and failure of either step disconnects.
                                        characteristicNotification = gatt.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                                    } catch (Exception e) {
                                        characteristicNotification = false;
                                    }
                                    BluetoothGattDescriptor descriptor = bluetoothGattCharacteristic.getDescriptor(BleConnector.descriptorUuid);
                                    if (characteristicNotification && descriptor != null) {
                                        try {
                                            // Below API 33 the value is set on the descriptor
                                            // object and writeDescriptor returns a boolean. From
                                            // 33 on, the value is passed in and an int status
                                            // comes back, where 0 means success.
                                            if (Build.VERSION.SDK_INT < 33) {
                                                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                                written = gatt.writeDescriptor(descriptor);
                                            } else if (gatt.writeDescriptor(descriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) != 0) {
                                                written = false;
                                            }
                                        } catch (Exception e) {
                                            written = false;
                                        }
                                        // READY is posted as soon as the write is queued, not when
                                        // it completes; a failed completion is caught in
                                        // onDescriptorWrite, which disconnects. Resetting
                                        // retryCount sends the next backoff back to its 2 s start.
                                        if (written) {
                                            bleConnector.retryCount = 0;
                                            bleConnector.postEvent(ConnectionStep.READY);
                                        } else {
                                            bleConnector.disconnect();
                                        }
                                    } else {
                                        bleConnector.disconnect();
                                    }
                                }
                            } else {
                                bleConnector.disconnect();
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                BlePairingManager blePairingManager = (BlePairingManager) this.owner;
                synchronized (blePairingManager.lock) {
                    if (gatt == blePairingManager.gatt) {
                        if (status != 0) {
                            blePairingManager.fail(null);
                            return;
                        }
                        BluetoothGattService bluetoothGattService = null;
                        try {
                            // Unlike kind 0, the service and characteristic UUIDs are fixed
                            // constants on BlePairingManager rather than taken from stored pairing
                            // data.
                            bluetoothGattService = gatt.getService(BlePairingManager.serviceUuid);
                        } catch (Exception e) {
                        }
                        BluetoothGattCharacteristic characteristic = bluetoothGattService != null ? bluetoothGattService.getCharacteristic(BlePairingManager.characteristicUuid) : null;
                        if (characteristic == null) {
                            blePairingManager.fail(null);
                            return;
                        }
                        // A null payload from buildPayload fails the pairing without a specific
                        // error.
                        String buildPayload = BlePairingManager.buildPayload(blePairingManager);
                        if (buildPayload == null) {
                            blePairingManager.fail(null);
                            return;
                        }
                        // The limit counts UTF-8 bytes, not characters. For example, 300 two-byte
                        // characters make 600 bytes, which fails with PROVISIONING_TOO_LARGE
                        // before anything is written.
                        if (buildPayload.getBytes(Charsets.UTF_8).length > 512) {
                            blePairingManager.fail(PairingError.PROVISIONING_TOO_LARGE);
                            return;
                        }
                        boolean written = false;
                        try {
                            byte[] bytes = buildPayload.getBytes(Charsets.UTF_8);
                            // On API 33 and up, BleCompat.writeCharacteristic returns a status where 0
                            // counts as written. Below 33, the bytes are set on the characteristic
                            // with write type 2 (WRITE_TYPE_DEFAULT, an acknowledged write), and
                            // writeCharacteristic reports whether the write was queued.
                            if (Build.VERSION.SDK_INT >= 33) {
                                if (BleCompat.writeCharacteristic(gatt, characteristic, bytes) == 0) {
                                    written = true;
                                }
                            } else {
                                characteristic.setWriteType(2);
                                characteristic.setValue(bytes);
                                written = gatt.writeCharacteristic(characteristic);
                            }
                        } catch (Exception e) {
                        }
                        // A queued write ends the work here. Its result arrives in
                        // onCharacteristicWrite, which finishes or fails the pairing.
                        if (written) {
                            return;
                        }
                        blePairingManager.fail(null);
                        return;
                    }
                    // Reached when the callback belongs to a stale gatt, in which case nothing
                    // happens.
                    return;
                }
            }
            default: {
                GroupBleService groupBleService = (GroupBleService) this.owner;
                // Kind 2 hands the gatt, the service and this callback to a GroupBleConnectTask on
                // the worker handler.
                groupBleService.workerHandler.post(new GroupBleConnectTask(gatt, groupBleService, this));
                return;
            }
        }
    }

    /**
     * Neither kind looks at the granted mtu or the status, so discovery proceeds whatever MTU was
     * granted, even when status reports an error.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (this.kind) {
            case 0: {
                BleConnector bleConnector = (BleConnector) this.owner;
                synchronized (bleConnector.lock) {
                    if (gatt == bleConnector.gatt) {
                        try {
                            // This is the discovery step the connect callback skipped because the
                            // MTU request was accepted; a refused or throwing discoverServices
                            // disconnects and schedules a retry.
                            if (!gatt.discoverServices()) {
                                bleConnector.disconnect();
                            }
                        } catch (Exception e) {
                            bleConnector.disconnect();
                        }
                    }
                }
                return;
            }
            case 1: {
                BlePairingManager blePairingManager = (BlePairingManager) this.owner;
                synchronized (blePairingManager.lock) {
                    if (gatt == blePairingManager.gatt) {
                        // servicesDiscovered is set before discoverServices, the same order as the
                        // connect callback uses when the MTU request is refused.
                        blePairingManager.servicesDiscovered = true;
                        blePairingManager.discoverServices();
                    }
                }
                return;
            }
            // Kind 2 posts a RetryRunnable built from this callback and gatt to the worker
            // handler.
            default:
                ((GroupBleService) this.owner).workerHandler.post(new RetryRunnable(this, gatt));
                return;
        }
    }

    /**
     * Kind 0 reacts only to a failed write of its notification descriptor. A success needs no
     * action because READY was already posted when the write was queued, and writes to other
     * descriptors are ignored.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        switch (this.kind) {
            case 0:
                if (Intrinsics.areEqual(bluetoothGattDescriptor.getUuid(), BleConnector.descriptorUuid) && status != 0) {
                    BleConnector bleConnector = (BleConnector) this.owner;
                    synchronized (bleConnector.lock) {
                        if (gatt == bleConnector.gatt) {
                            bleConnector.disconnect();
                        }
                    }
                    return;
                }
                return;
            case 2: {
                GroupBleService groupBleService = (GroupBleService) this.owner;
                // Kind 2 posts every descriptor write, whatever its descriptor or status, to a
                // GroupBleConnectTask built from the service and gatt.
                groupBleService.workerHandler.post(new GroupBleConnectTask(groupBleService, gatt));
                return;
            }
            // Kind 1 and any other kind fall back to the base class.
            default:
                super.onDescriptorWrite(gatt, bluetoothGattDescriptor, status);
                return;
        }
    }

    /**
     * This overload reads the bytes from the characteristic itself. A null value becomes an empty
     * array, so neither decoding nor copying sees null.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        switch (this.kind) {
            case 0: {
                byte[] value = bluetoothGattCharacteristic.getValue();
                if (value == null) {
                    value = new byte[0];
                }
                // onNotification checks the characteristic UUID and the current gatt itself, so no
                // lock is taken here.
                BleConnector.onNotification((BleConnector) this.owner, gatt, bluetoothGattCharacteristic, value);
                return;
            }
            case 2: {
                byte[] value = bluetoothGattCharacteristic.getValue();
                if (value == null) {
                    value = new byte[0];
                }
                GroupBleService groupBleService = (GroupBleService) this.owner;
                // The copy gives the queued AppTask its own array, separate from the one read from
                // the characteristic, because the task runs later on the worker thread.
                byte[] copyOf = Arrays.copyOf(value, value.length);
                groupBleService.workerHandler.post(new AppTask(groupBleService, 10, copyOf));
                return;
            }
            default:
                super.onCharacteristicChanged(gatt, bluetoothGattCharacteristic);
                return;
        }
    }

    /**
     * This overload receives the value as a parameter. It routes to the same handlers as the other
     * overload but does not replace a null value with an empty array.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        switch (this.kind) {
            case 0:
                BleConnector.onNotification((BleConnector) this.owner, gatt, bluetoothGattCharacteristic, value);
                return;
            case 2: {
                GroupBleService groupBleService = (GroupBleService) this.owner;
                // Copied for the same reason as in the other overload, so the posted task does not
                // share the array passed in.
                byte[] copyOf = Arrays.copyOf(value, value.length);
                groupBleService.workerHandler.post(new AppTask(groupBleService, 10, copyOf));
                return;
            }
            default:
                super.onCharacteristicChanged(gatt, bluetoothGattCharacteristic, value);
                return;
        }
    }

    /**
     * Only kind 1 inspects the characteristic, and a write to any other characteristic UUID is
     * ignored.
     */
    @Override // android.bluetooth.BluetoothGattCallback
    public void onCharacteristicWrite(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, int status) {
        Object owner = this.owner;
        switch (this.kind) {
            case 1:
                if (Intrinsics.areEqual(bluetoothGattCharacteristic.getUuid(), BlePairingManager.characteristicUuid)) {
                    BlePairingManager blePairingManager = (BlePairingManager) owner;
                    synchronized (blePairingManager.lock) {
                        if (bluetoothGatt != blePairingManager.gatt) {
                            return;
                        }
                        if (status != 0) {
                            blePairingManager.fail(null);
                            return;
                        }
                        // connectAttempted is set before the address check, so the success
                        // handling below runs at most once even if the write completes again.
                        if (blePairingManager.connectAttempted) {
                            return;
                        }
                        blePairingManager.connectAttempted = true;
                        String address = blePairingManager.pendingAddress;
                        if (address == null) {
                            return;
                        }
                        // When no device name is known, the display name falls back to the
                        // address, so an unnamed device is saved and shown under its address.
                        String name = blePairingManager.deviceName;
                        if (name == null) {
                            name = address;
                        }
                        blePairingManager.prefs.saveDisplayAddress(address, name);
                        blePairingManager.mutableState.setValue(new PairingUiState(PairingStep.PAIRED, name, 10));
                        // The gatt is closed after the PAIRED state is built. If the disconnect
                        // branch of onConnectionStateChange still runs for this gatt, it sees
                        // PAIRED and does nothing.
                        blePairingManager.closeGatt();
                        return;
                    }
                }
                return;
            // Kind 2 posts the write status, this callback and the gatt as a WriteTask.
            case 2:
                ((GroupBleService) owner).workerHandler.post(new WriteTask(status, this, bluetoothGatt));
                return;
            default:
                super.onCharacteristicWrite(bluetoothGatt, bluetoothGattCharacteristic, status);
                return;
        }
    }
}
