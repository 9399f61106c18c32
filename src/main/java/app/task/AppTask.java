/*
 * A posted BLE step, chosen by kind. 6: the speaker's scan failed, so if that scan is still the
 * connector's, it is stopped, DISCONNECTED shown and a retry scheduled. 7: the display scan failed,
 * which fails the pairing. 10: a group member got a notification chunk from the owner; a chunk
 * that completes a message hands the body to GroupMessageReceiver on the service's executor (it
 * may wait for speech). 12: the member's scan found the owner; the scan stops and the member
 * connects, unless a link is already there.
 */
package app.task;

import android.bluetooth.BluetoothDevice;

import app.ble.BleConnector;
import app.ble.BlePairingManager;
import app.ble.status.ButtonState;
import app.ble2.GroupMessageReceiver;

import co.milerio.app.group.GroupBleService;

public final class AppTask implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object arg;

    public AppTask(Object owner, int kind, Object arg) {
        this.owner = owner;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 6: {
                BleConnector connector = (BleConnector) this.owner;
                synchronized (connector.lock) {
                    if (connector.scanCallback == this.arg) {
                        connector.stopScan();
                        connector.setState(ButtonState.DISCONNECTED);
                        connector.scheduleRetry();
                    }
                }
                return;
            }
            case 7: {
                BlePairingManager manager = (BlePairingManager) this.owner;
                synchronized (manager.lock) {
                    if (manager.scanCallback == this.arg) {
                        manager.fail(null);
                    }
                }
                return;
            }
            case 10: {
                GroupBleService service = (GroupBleService) this.owner;
                String body = service.session.accept((byte[]) this.arg);
                if (body != null) {
                    service.executor.execute(() -> GroupMessageReceiver.handleMessage(service, body, false));
                }
                return;
            }
            default: {
                GroupBleService service = (GroupBleService) this.owner;
                if (service.gatt != null) {
                    return;
                }
                service.stopScan();
                try {
                    service.gatt = ((BluetoothDevice) this.arg).connectGatt(service, false, service.retryTask, 2);
                } catch (Exception e) {
                    service.gatt = null;
                }
                if (service.gatt == null) {
                    service.workerHandler.postDelayed(new app.ble2.GroupBleTask(service, 4), 4000L);
                }
            }
        }
    }
}
