/* One packet for the relay: the push topic it goes to, how long it may wait, and its encrypted payload. */
package app.ble2;

public final class RelayPacket {
    public final int ttlSeconds;
    public final String topic;
    public final String payload;

    public RelayPacket(int ttlSeconds, String topic, String payload) {
        this.ttlSeconds = ttlSeconds;
        this.topic = topic;
        this.payload = payload;
    }
}
