/* The owner's group advertisement: when it fails to start it is dropped, so the next sync starts it again. */
package app.ble2;

import android.bluetooth.le.AdvertiseCallback;

public final class GroupAdvertiseCallback extends AdvertiseCallback {
    @Override
    public void onStartFailure(int errorCode) {
        GroupBleServer.handler.post(() -> {
            if (GroupBleServer.advertiseCallback == this) {
                GroupBleServer.advertiseCallback = null;
            }
        });
    }
}
