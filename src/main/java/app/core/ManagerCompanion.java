/*
 * GattServerManager's companion: hands out the one manager of the process, made on first use from
 * the application context.
 */
package app.core;

import android.content.Context;

import app.ble.GattServerManager;

public final class ManagerCompanion {
    public final GattServerManager getInstance(Context context) {
        GattServerManager manager = GattServerManager.instance;
        if (manager == null) {
            synchronized (this) {
                manager = GattServerManager.instance;
                if (manager == null) {
                    manager = new GattServerManager(context.getApplicationContext());
                    GattServerManager.instance = manager;
                }
            }
        }
        return manager;
    }
}
