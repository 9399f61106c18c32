/*
 * State of the speaker phone's link to its capture phone, as shown in the speaker service's
 * notification and the pairing screen.
 */
package app.ble.status;

public enum ButtonState {
    IDLE,
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
