/* One chunk queued by the owner's group GATT server for one device. */
package app.ble2;

import android.bluetooth.BluetoothDevice;

public final class PendingNotification {
    public final BluetoothDevice device;
    public final byte[] value;

    public PendingNotification(BluetoothDevice device, byte[] value) {
        this.device = device;
        this.value = value;
    }
}
