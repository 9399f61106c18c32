/*
 * GattServerManager's server callback. A connected speaker is pending until it enables
 * notifications on the frame characteristic's configuration descriptor, which makes it a
 * subscriber (disabling them removes it). A disconnect drops the device from both sets and
 * refreshes the manager, so advertising restarts while fewer than three are connected. Writes to
 * the frame characteristic are acknowledged; nothing reads them.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;

import java.util.Arrays;

public final class GattServerCallback extends BluetoothGattServerCallback {
    public final GattServerManager manager;

    public GattServerCallback(GattServerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onConnectionStateChange(BluetoothDevice device, int status, int newState) {
        GattServerManager manager = this.manager;
        synchronized (manager.lock) {
            if (newState == 2) {
                manager.pendingDevices.add(device);
            } else if (newState == 0) {
                manager.pendingDevices.remove(device);
                manager.subscribers.remove(device);
                manager.refresh();
            }
        }
    }

    @Override
    public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
            boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        GattServerManager manager = this.manager;
        int status = 0;
        synchronized (manager.lock) {
            if (GattServerManager.CCCD_UUID.equals(descriptor.getUuid())) {
                if (Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                    manager.subscribers.add(device);
                } else {
                    manager.subscribers.remove(device);
                }
            } else {
                status = 6;
            }
        }
        respond(device, requestId, responseNeeded, status, offset, value);
    }

    @Override
    public void onCharacteristicWriteRequest(BluetoothDevice device, int requestId, BluetoothGattCharacteristic characteristic,
            boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
        int status = GattServerManager.CHAR_UUID.equals(characteristic.getUuid()) ? 0 : 6;
        respond(device, requestId, responseNeeded, status, offset, value);
    }

    public final void respond(BluetoothDevice device, int requestId, boolean responseNeeded, int status, int offset, byte[] value) {
        BluetoothGattServer server = this.manager.gattServer;
        if (!responseNeeded || server == null) {
            return;
        }
        try {
            server.sendResponse(device, requestId, status, offset, value);
        } catch (Exception e) {
        }
    }
}
