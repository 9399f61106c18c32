/* The owner's licence token, which its members then use. */
package app.ble2;

public final class LicenseMessage extends Message {
    public final String token;

    public LicenseMessage(String token) {
        this.token = token;
    }
}
