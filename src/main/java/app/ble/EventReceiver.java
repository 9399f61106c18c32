/* BleConnector's name for the adapter-state receiver: StateReceiver, kind 1. */
package app.ble;

public final class EventReceiver extends StateReceiver {
    public EventReceiver(int kind, Object owner) {
        super(kind, owner);
    }
}
