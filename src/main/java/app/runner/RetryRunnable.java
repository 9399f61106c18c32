/*
 * A posted retry step. With a BleConnector (kind 3) it clears the connector's pending-retry marks
 * and connects again. With a group member's GATT callback and link it starts service discovery
 * once the MTU exchange is over, and drops the link when discovery can't start; a link that is no
 * longer the service's current one is left alone.
 */
package app.runner;

import android.bluetooth.BluetoothGatt;

import app.ble.BleConnector;
import app.ble.BleGattCallback;

import co.milerio.app.group.GroupBleService;

public final class RetryRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final BluetoothGatt gatt;

    public RetryRunnable(int kind, BleConnector connector) {
        this.kind = kind;
        this.owner = connector;
        this.gatt = null;
    }

    public RetryRunnable(BleGattCallback callback, BluetoothGatt gatt) {
        this.kind = 2;
        this.owner = callback.owner;
        this.gatt = gatt;
    }

    @Override
    public final void run() {
        if (this.kind == 3) {
            BleConnector connector = (BleConnector) this.owner;
            synchronized (connector.lock) {
                connector.retryScheduled = false;
                connector.retryRunnable = null;
            }
            connector.connect();
            return;
        }
        GroupBleService service = (GroupBleService) this.owner;
        if (this.gatt != service.gatt) {
            return;
        }
        try {
            if (this.gatt.discoverServices()) {
                return;
            }
        } catch (Exception e) {
        }
        try {
            this.gatt.disconnect();
        } catch (Exception e) {
        }
    }
}
