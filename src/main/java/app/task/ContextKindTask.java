/* A task posted with a context and a kind number. Kind 2 is the group GATT server's sync: the server takes the context and starts, keeps or stops. */
package app.task;

import android.content.Context;

import app.ble2.GroupBleServer;

public final class ContextKindTask implements Runnable {
    public final Context context;
    public final int kind;

    public ContextKindTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            GroupBleServer.context = context;
            GroupBleServer.syncServer();
        }
    }
}
