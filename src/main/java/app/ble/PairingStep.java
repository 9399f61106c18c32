/* Where the display provisioning flow stands, as BlePairingManager publishes it. */
package app.ble;

public enum PairingStep {
    IDLE,
    SCANNING,
    CONNECTING,
    WAITING_CODE,
    PAIRED,
    FAILED,
}
