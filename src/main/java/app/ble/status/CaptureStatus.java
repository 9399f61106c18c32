/*
 * What the speaker side knows of its link: the link state, the last accepted frame (null before
 * the first) and the number of rejected frames. The connector publishes it and the speaker service
 * republishes it; LinkStatus is the connector's name for the same value.
 */
package app.ble.status;

public class CaptureStatus {
    public final ButtonState state;
    public final CaptureFrame frame;
    public final int counter;

    public CaptureStatus(ButtonState state, CaptureFrame frame, int counter) {
        this.state = state;
        this.frame = frame;
        this.counter = counter;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CaptureStatus)) {
            return false;
        }
        CaptureStatus that = (CaptureStatus) other;
        return this.state == that.state && java.util.Objects.equals(this.frame, that.frame) && this.counter == that.counter;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(this.state, this.frame, this.counter);
    }

    @Override
    public final String toString() {
        return "CaptureStatus(state=" + this.state + ", frame=" + this.frame + ", counter=" + this.counter + ")";
    }
}
