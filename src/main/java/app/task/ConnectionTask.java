/*
 * A group member's link change, run on the service's worker thread. Connected: ask for a large MTU
 * (discovery follows from onMtuChanged), or discover at once when the request is refused.
 * Disconnected: close the link, drop any half-received message, show SEARCHING and scan again four
 * seconds later. Changes of a link that is no longer the service's current one only close it.
 */
package app.task;

import android.bluetooth.BluetoothGatt;

import app.ble.BleGattCallback;
import app.ble2.GroupBleState;
import app.ble2.GroupBleTask;

import chunks.ChunkAssembler;

import co.milerio.app.group.GroupBleService;

public final class ConnectionTask implements Runnable {
    public final int newState;
    public final BleGattCallback callback;
    public final BluetoothGatt gatt;
    public final GroupBleService service;

    public ConnectionTask(int newState, BleGattCallback callback, BluetoothGatt gatt, GroupBleService service) {
        this.newState = newState;
        this.callback = callback;
        this.gatt = gatt;
        this.service = service;
    }

    @Override
    public final void run() {
        GroupBleService service = this.service;
        BluetoothGatt gatt = this.gatt;
        if (gatt != service.gatt) {
            if (this.newState == 0) {
                close(gatt);
            }
            return;
        }
        if (this.newState == 2) {
            try {
                if (gatt.requestMtu(517) || gatt.discoverServices()) {
                    return;
                }
            } catch (Exception e) {
            }
            try {
                gatt.disconnect();
            } catch (Exception e) {
            }
        } else if (this.newState == 0) {
            close(gatt);
            service.gatt = null;
            service.session = new ChunkAssembler();
            GroupBleService.statusFlow.setValue(GroupBleState.SEARCHING);
            service.workerHandler.postDelayed(new GroupBleTask(service, 5), 4000L);
        }
    }

    public static void close(BluetoothGatt gatt) {
        try {
            gatt.close();
        } catch (Exception e) {
        }
    }
}
