/*
 * A display scan result, run on the main thread: while the scan that found it is still the
 * manager's, the display is added to the found list, or its entry is replaced when its address is
 * already there.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;

import java.util.ArrayList;
import java.util.List;

public final class FoundDeviceTask implements Runnable {
    public final BlePairingManager manager;
    public final ScanResultListener listener;
    public final BluetoothDevice device;
    public final ScanResult result;

    public FoundDeviceTask(BlePairingManager manager, ScanResultListener listener, BluetoothDevice device, ScanResult result) {
        this.manager = manager;
        this.listener = listener;
        this.device = device;
        this.result = result;
    }

    @Override
    public final void run() {
        String name;
        try {
            name = this.device.getName();
        } catch (Exception e) {
            name = null;
        }
        FoundDisplay found = new FoundDisplay(this.device.getAddress(), name, this.result.getRssi());
        synchronized (this.manager.lock) {
            if (this.manager.scanCallback != this.listener) {
                return;
            }
            PairingUiState state = (PairingUiState) this.manager.mutableState.getValue();
            List<FoundDisplay> devices = new ArrayList<>();
            for (FoundDisplay display : state.devices) {
                if (!display.address.equals(found.address)) {
                    devices.add(display);
                }
            }
            devices.add(found);
            this.manager.mutableState.setValue(PairingUiState.copy(state, null, devices, null, null, 13));
        }
    }
}
