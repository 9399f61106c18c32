/* Why display provisioning failed, when the reason is more than a lost or refused link. */
package app.ble;

public enum PairingError {
    PROVISIONING_TOO_LARGE,
}
