/*
 * One broadcast receiver for several owners, chosen by kind. Kinds 0 and 1 follow the Bluetooth
 * adapter: for the capture side's GattServerManager (0) an adapter turned on brings the server and
 * advertising back, and one turned off drops them; for the speaker side's BleConnector (1) on means
 * connect again and off means tear the link down and show DISCONNECTED. Kind 2 follows the bond
 * of the display that BlePairingManager is provisioning. Kind 3 refreshes a UI state holder with
 * the current time when the clock or the time zone changes.
 */
package app.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.ble.status.ButtonState;
import androidx.compose.runtime.MutableState;

public class StateReceiver extends BroadcastReceiver {
    public final int kind;
    public final Object owner;

    public StateReceiver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, Integer.MIN_VALUE);
        switch (this.kind) {
            case 0: {
                GattServerManager manager = (GattServerManager) this.owner;
                synchronized (manager.lock) {
                    if (state == BluetoothAdapter.STATE_ON) {
                        manager.refresh();
                    } else if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                        BluetoothLeAdvertiser advertiser = manager.advertiser;
                        try {
                            if (advertiser != null && manager.advertiseCallback != null && manager.advertising) {
                                advertiser.stopAdvertising(manager.advertiseCallback);
                            }
                        } catch (Exception e) {
                        }
                        manager.advertising = false;
                        manager.advertiseCallback = null;
                        manager.reset();
                    }
                }
                return;
            }
            case 1: {
                BleConnector connector = (BleConnector) this.owner;
                if (state == BluetoothAdapter.STATE_ON) {
                    connector.connect();
                } else if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                    synchronized (connector.lock) {
                        connector.teardown();
                        connector.setState(ButtonState.DISCONNECTED);
                    }
                }
                return;
            }
            case 2: {
                BlePairingManager manager = (BlePairingManager) this.owner;
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                int bond = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, Integer.MIN_VALUE);
                synchronized (manager.lock) {
                    if (device == null || !device.getAddress().equals(manager.pendingAddress) || manager.gatt == null) {
                        return;
                    }
                    if (bond == BluetoothDevice.BOND_BONDED) {
                        manager.connected = true;
                        manager.discoverServices();
                    } else if (bond == BluetoothDevice.BOND_NONE) {
                        manager.fail(null);
                    }
                }
                return;
            }
            default:
                ((MutableState) this.owner).setValue(Long.valueOf(System.currentTimeMillis()));
        }
    }
}
