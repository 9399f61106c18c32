/*
 * Finishes a group member's hello write on the service's worker thread: a write the owner accepted
 * makes the member CONNECTED, a failed one drops the link. Writes on a link that is no longer the
 * service's current one are ignored.
 */
package app.bluetooth;

import android.bluetooth.BluetoothGatt;

import app.ble.BleGattCallback;
import app.ble2.GroupBleState;

import co.milerio.app.group.GroupBleService;

public final class WriteTask implements Runnable {
    public final int status;
    public final BleGattCallback callback;
    public final BluetoothGatt gatt;

    public WriteTask(int status, BleGattCallback callback, BluetoothGatt gatt) {
        this.status = status;
        this.callback = callback;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        GroupBleService service = (GroupBleService) this.callback.owner;
        if (this.gatt != service.gatt) {
            return;
        }
        if (this.status == 0) {
            GroupBleService.statusFlow.setValue(GroupBleState.CONNECTED);
            return;
        }
        try {
            this.gatt.disconnect();
        } catch (Exception e) {
        }
    }
}
