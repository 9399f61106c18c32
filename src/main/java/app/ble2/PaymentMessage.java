/* A payment captured on the owner, relayed to its members. */
package app.ble2;

public final class PaymentMessage extends Message {
    public final RemoteCapture capture;

    public PaymentMessage(RemoteCapture capture) {
        this.capture = capture;
    }
}
