/*
 * The pairing card's name for a CaptureStatus value (it reads only the last frame).
 */
package app.ble.status;

public class StatusHolder extends CaptureStatus {

    public StatusHolder(ButtonState state, CaptureFrame frame, int counter) {
        super(state, frame, counter);
    }
}
