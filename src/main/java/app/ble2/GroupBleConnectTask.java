/*
 * Runs one of two GATT client steps for a group member connected to an owner device. Action 1
 * turns on notifications for the group data characteristic by writing its configuration
 * descriptor. Action 0 writes a signed hello that identifies the member. Both steps look up the
 * service and characteristic through the UUIDs held by GroupBleService, and both disconnect when a
 * needed piece is missing or the write is not accepted, so a half-set-up link is not kept open. A
 * null service UUID ends either step with no write and no disconnect.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.SharedPreferences;
import android.os.Build;

import app.ble.BleGattCallback;
import app.compat.BleCompat;

import co.milerio.app.group.GroupBleService;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import kotlin.ResultKt;

public final class GroupBleConnectTask implements Runnable {
    public final int action;
    public final BluetoothGatt gatt;
    public final GroupBleService service;

    /**
     * This constructor selects the subscribe step, action 1.
     */
    public GroupBleConnectTask(BluetoothGatt gatt, GroupBleService service, BleGattCallback callback) {
        action = 1;
        this.gatt = gatt;
        this.service = service;
    }

    /**
     * This constructor selects the hello step, action 0.
     */
    public GroupBleConnectTask(GroupBleService service, BluetoothGatt gatt) {
        action = 0;
        this.service = service;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        // Shared by both branches: written records whether the platform accepted the write
        // request.
        boolean written = false;
        BluetoothGattDescriptor descriptor = null;
        BluetoothGattCharacteristic characteristic = null;
        BluetoothGatt gatt = this.gatt;
        GroupBleService service = this.service;
        switch (this.action) {
            case 0:
                {
                    // Identify this member to the owner with a signed hello.
                    SharedPreferences prefs = new GroupStore(service).prefs;
                    String memberId = prefs.getString("member_id", null);
                    String memberKey = prefs.getString("member_key", null);
                    byte[] key;
                    if (memberKey != null) {
                        key = RelayCodec.decodeKey(memberKey);
                    } else {
                        key = null;
                    }
                    UUID serviceUuid = service.serviceUuid;
                    if (serviceUuid != null) {
                        BluetoothGattService gattService = gatt.getService(serviceUuid);
                        if (gattService != null) {
                            UUID dataUuid = service.dataUuid;
                            // A null data UUID returns early without disconnecting, unlike a
                            // missing characteristic.
                            if (dataUuid == null) {
                                return;
                            }
                            characteristic = gattService.getCharacteristic(dataUuid);
                        }
                        // A missing member id, a key that is absent or decodes to null, or no
                        // characteristic on the owner all end in the disconnect below.
                        if (memberId != null && key != null && characteristic != null) {
                            // The format is H|memberId|ciphertext, where the ciphertext covers
                            // "hello|" plus the current epoch milliseconds, for example
                            // hello|123456.
                            String hello = "H|" + memberId + "|"
                                    + RelayCodec.encrypt("hello|" + System.currentTimeMillis(), key);
                            byte[] bytes = hello.getBytes(StandardCharsets.UTF_8);
                            try {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // On API 33 and later, a zero status means the write was
                                    // queued.
                                    if (BleCompat.writeCharacteristic(gatt, characteristic, bytes) == 0) {
                                        written = true;
                                    }
                                } else {
                                    // Older APIs take the write type and value on the
                                    // characteristic itself before writing.
                                    characteristic.setWriteType(2);
                                    characteristic.setValue(bytes);
                                    written = gatt.writeCharacteristic(characteristic);
                                }
                            } catch (Exception e) {
                            }
                            // A write that was refused or threw disconnects, rather than leaving a
                            // link on which the member never identified itself.
                            if (!written) {
                                try {
                                    gatt.disconnect();
                                } catch (Throwable e) {
                                    ResultKt.createFailure(e);
                                }
                            }
                        } else {
                            try {
                                gatt.disconnect();
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    // Subscribe to notifications on the data characteristic.
                    UUID serviceUuid = service.serviceUuid;
                    if (serviceUuid != null) {
                        BluetoothGattService gattService = gatt.getService(serviceUuid);
                        BluetoothGattCharacteristic dataCharacteristic;
                        if (gattService != null) {
                            UUID dataUuid = service.dataUuid;
                            if (dataUuid == null) {
                                return;
                            }
                            dataCharacteristic = gattService.getCharacteristic(dataUuid);
                        } else {
                            dataCharacteristic = null;
                        }
                        if (dataCharacteristic != null) {
                            // The configuration descriptor must exist on the owner's
                            // characteristic. Without it notifications cannot be enabled, and the
                            // link is dropped below.
                            descriptor = dataCharacteristic.getDescriptor(GroupBleService.clientConfigUuid);
                        }
                        if (dataCharacteristic != null && descriptor != null) {
                            try {
                                // Local notification routing is enabled first. A throw here does
                                // not stop the descriptor write.
                                gatt.setCharacteristicNotification(dataCharacteristic, true);
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                            try {
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // Writing ENABLE_NOTIFICATION_VALUE to the descriptor asks the
                                    // owner to start notifying. On API 33 and later, a zero status
                                    // means the write was queued.
                                    if (gatt.writeDescriptor(descriptor,
                                            BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == 0) {
                                        written = true;
                                    }
                                } else {
                                    descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    written = gatt.writeDescriptor(descriptor);
                                }
                            } catch (Exception e) {
                            }
                            // If the write was not accepted, the connection is dropped.
                            if (!written) {
                                try {
                                    gatt.disconnect();
                                } catch (Throwable e) {
                                    ResultKt.createFailure(e);
                                }
                            }
                        } else {
                            try {
                                gatt.disconnect();
                            } catch (Throwable e) {
                                ResultKt.createFailure(e);
                            }
                        }
                    }
                    return;
                }
        }
    }
}
