/*
 * The registered device as PairingStore reads it: only its device id.
 */
package app.capture;

public final class UidFilter {
    public final String deviceId;

    public UidFilter(String deviceId) {
        this.deviceId = deviceId;
    }
}
