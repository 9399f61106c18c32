/* The owner's test message; members report the delay since sentAtMs. */
package app.ble2;

public final class TestMessage extends Message {
    public final long sentAtMs;

    public TestMessage(long sentAtMs) {
        this.sentAtMs = sentAtMs;
    }
}
