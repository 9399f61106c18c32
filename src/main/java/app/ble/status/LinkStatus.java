/*
 * The connector's name for a CaptureStatus value (by way of ConnectionState and StatusHolder). The
 * empty value is IDLE with no frame and no rejected frames. copy keeps the current value of each
 * field whose bit is set in mask (1 state, 2 frame, 4 counter) and takes the given one otherwise.
 */
package app.ble.status;

public final class LinkStatus extends ConnectionState {

    public LinkStatus(ButtonState state, CaptureFrame frame, int counter) {
        super(state, frame, counter);
    }

    public LinkStatus() {
        this(ButtonState.IDLE, null, 0);
    }

    public static LinkStatus copy(LinkStatus current, ButtonState state, CaptureFrame frame, int counter, int mask) {
        return new LinkStatus((mask & 1) != 0 ? current.state : state, (mask & 2) != 0 ? current.frame : frame, (mask & 4) != 0 ? current.counter : counter);
    }
}
