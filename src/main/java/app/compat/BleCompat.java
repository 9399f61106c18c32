/*
 * The API 33 forms of the GATT write and notify calls, which take the value as an argument and
 * return a status (0 = success) instead of reading it from the characteristic. Callers use them
 * only on API 33 and up and keep the older form themselves.
 */
package app.compat;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;

public final class BleCompat {

    /** An acknowledged write (WRITE_TYPE_DEFAULT). */
    public static int writeCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        return gatt.writeCharacteristic(characteristic, value, BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
    }

    /** A notification without confirmation. */
    public static int notifyCharacteristicChanged(BluetoothGattServer server, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] value) {
        return server.notifyCharacteristicChanged(device, characteristic, false, value);
    }
}
