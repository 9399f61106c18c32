/*
 * The QR scan handler's name for a CaptureStatus value; copy$default is ImapLineChannel.copy, so
 * the flows keep holding ImapLineChannel values.
 */
package app.ble.status;

public class ConnectionState extends StatusHolder {

    public ConnectionState(ButtonState state, CaptureFrame frame, int counter) {
        super(state, frame, counter);
    }

    public static ImapLineChannel copy$default(ConnectionState current, ButtonState state, CaptureFrame frame, int counter, int mask) {
        return ImapLineChannel.copy((ImapLineChannel) current, state, frame, counter, mask);
    }
}
