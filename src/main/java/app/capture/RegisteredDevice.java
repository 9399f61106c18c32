/*
 * The registered device as PairingStore reads it: only its device id.
 */
package app.capture;

public final class RegisteredDevice {
    public final String deviceId;

    public RegisteredDevice(String deviceId) {
        this.deviceId = deviceId;
    }
}
