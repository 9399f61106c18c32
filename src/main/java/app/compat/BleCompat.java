/*
 * The API 33 forms of the GATT calls the group's Bluetooth link makes, kept in one class so that
 * older API levels never load them: each returns the framework's status, 0 when the operation was
 * queued. The owner notifies its members; a member writes its hello, acknowledged.
 */
package app.compat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;

public final class BleCompat {
    private BleCompat() {
    }

    public static int notifyCharacteristicChanged(BluetoothGattServer server, BluetoothDevice device,
                                                  BluetoothGattCharacteristic characteristic, byte[] value) {
        return server.notifyCharacteristicChanged(device, characteristic, false, value);
    }

    public static int writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        return gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }
}
