/*
 * The link event "reset": the connector drops its link and starts over from IDLE.
 */
package app.ble.status;

public enum MailboxState implements LinkEvent {
    EMPTY
}
