/* A device connected to the owner's group GATT server: whether it enabled notifications and, once its hello checks out, its member id. */
package app.ble2;

import android.bluetooth.BluetoothDevice;

public final class ConnectedClient {
    public final BluetoothDevice device;
    public boolean subscribed;
    public String memberId;
    public int mtu = 23;

    public ConnectedClient(BluetoothDevice device) {
        this.device = device;
    }
}
