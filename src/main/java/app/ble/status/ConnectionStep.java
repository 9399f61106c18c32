/*
 * The link events of a connection attempt: CONNECTING when the GATT connection is asked for, READY
 * when the frame characteristic's notifications are on.
 */
package app.ble.status;

public enum ConnectionStep implements LinkEvent {
    CONNECTING,
    READY
}
