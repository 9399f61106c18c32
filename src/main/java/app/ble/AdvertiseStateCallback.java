/*
 * GattServerManager's advertisement: when it fails to start, the manager forgets it, so the next
 * refresh or capture starts it again.
 */
package app.ble;

import android.bluetooth.le.AdvertiseCallback;

public final class AdvertiseStateCallback extends AdvertiseCallback {
    public final GattServerManager manager;

    public AdvertiseStateCallback(GattServerManager manager) {
        this.manager = manager;
    }

    @Override
    public void onStartFailure(int errorCode) {
        synchronized (this.manager.lock) {
            if (this.manager.advertiseCallback == this) {
                this.manager.advertising = false;
                this.manager.advertiseCallback = null;
            }
        }
    }
}
