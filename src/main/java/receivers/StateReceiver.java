/* The UI's name for app.ble.StateReceiver; kind 3 is the clock and time-zone receiver. */
package receivers;

public final class StateReceiver extends app.ble.StateReceiver {
    public StateReceiver(int kind, Object owner) {
        super(kind, owner);
    }
}
