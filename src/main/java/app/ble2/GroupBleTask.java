/*
 * Runs one lifecycle step of GroupBleService on its handler, chosen by action: start the search
 * once, shut down fully, or restart the search after a delay.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;

import co.milerio.app.group.GroupBleService;
import kotlin.ResultKt;

public final class GroupBleTask implements Runnable {
    public final int action;
    public final GroupBleService service;

    public GroupBleTask(GroupBleService service, int action) {
        this.action = action;
        this.service = service;
    }

    @Override
    public final void run() {
        GroupBleService service = this.service;
        switch (this.action) {
            case 0:
                // The started flag makes repeated start requests begin the search only once.
                if (!service.scanRequested) {
                    service.scanRequested = true;
                    service.startScan();
                }
                return;
            case 1:
                {
                    service.scanRequested = false;
                    service.stopScan();
                    try {
                        BluetoothGatt gatt = service.gatt;
                        if (gatt != null) {
                            gatt.close();
                        }
                    } catch (Throwable e) {
                        ResultKt.createFailure(e);
                    }
                    service.gatt = null;
                    // The state turns OFF before the handler thread quits. quitSafely lets
                    // messages that are already due finish and drops later delayed ones.
                    GroupBleService.statusFlow.setValue(GroupBleState.OFF);
                    service.workerThread.quitSafely();
                    return;
                }
            case 6:
                {
                    service.scanCallback = null;
                    // Action 6 clears the pending connect and re-posts the task as action 7. Four
                    // seconds later that lands in the default branch, which restarts the search.
                    service.workerHandler.postDelayed(new GroupBleTask(service, 7), 4000L);
                    return;
                }
            case 2:
            case 3:
            case 4:
            case 5:
            default:
                service.startScan();
                return;
        }
    }
}
