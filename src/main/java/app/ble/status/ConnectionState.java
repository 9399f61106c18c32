/*
 * The QR scan handler's name for a CaptureStatus value; copy$default is LinkStatus.copy, so
 * the flows keep holding LinkStatus values.
 */
package app.ble.status;

public class ConnectionState extends StatusHolder {

    public ConnectionState(ButtonState state, CaptureFrame frame, int counter) {
        super(state, frame, counter);
    }

    public static LinkStatus copy$default(ConnectionState current, ButtonState state, CaptureFrame frame, int counter, int mask) {
        return LinkStatus.copy((LinkStatus) current, state, frame, counter, mask);
    }
}
