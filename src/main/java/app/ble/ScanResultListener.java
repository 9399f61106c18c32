/*
 * Routes BLE scan callbacks to one of three owners chosen by kind: 0 is a BleConnector, 1 a
 * BlePairingManager, and any other value a GroupBleService. No scanning work is done on the
 * callback thread; each result or failure is wrapped in a task and posted to the owner's handler.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import app.ble2.GroupBleTask;
import app.task.AppTask;
import co.milerio.app.group.GroupBleService;

import java.util.Iterator;
import java.util.List;

public final class ScanResultListener extends ScanCallback {
    public final int kind;
    public final Object owner;

    public ScanResultListener(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // android.bluetooth.le.ScanCallback
    public void onBatchScanResults(List list) {
        switch (this.kind) {
            case 1:
                if (list != null) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        onScanResult(1, (ScanResult) it.next());
                    }
                    return;
                }
                return;
            default:
                super.onBatchScanResults(list);
                return;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int i) {
        switch (this.kind) {
            case 0:
                BleConnector bleConnector = (BleConnector) this.owner;
                bleConnector.handler.post(new AppTask(bleConnector, 6, this));
                return;
            case 1:
                BlePairingManager blePairingManager = (BlePairingManager) this.owner;
                blePairingManager.handler.post(new AppTask(blePairingManager, 7, this));
                return;
            default:
                GroupBleService groupBleService = (GroupBleService) this.owner;
                groupBleService.workerHandler.post(new GroupBleTask(groupBleService, 6));
                return;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int i, ScanResult scanResult) {
        // The callback type argument is not used, and in every kind a result without a device is
        // dropped.
        BluetoothDevice device;
        switch (this.kind) {
            case 0:
                if (scanResult == null || (device = scanResult.getDevice()) == null) {
                    return;
                }
                BleConnector bleConnector = (BleConnector) this.owner;
                // The listener itself goes along so the task can check that it is still the
                // connector's active scan.
                bleConnector.handler.post(new TaskRunnable(bleConnector, this, device, 0));
                return;
            case 1:
                if (scanResult == null || (device = scanResult.getDevice()) == null) {
                    return;
                }
                BlePairingManager blePairingManager = (BlePairingManager) this.owner;
                // The whole ScanResult is passed along with the device.
                blePairingManager.handler.post(new FoundDeviceTask(blePairingManager, this, device, scanResult));
                return;
            default:
                if (scanResult == null || (device = scanResult.getDevice()) == null) {
                    return;
                }
                GroupBleService groupBleService = (GroupBleService) this.owner;
                groupBleService.workerHandler.post(new AppTask(groupBleService, 12, device));
                return;
        }
    }
}
