/*
 * The link event "reset": the connector drops its link and starts over from IDLE.
 */
package app.ble.status;

public enum LinkReset implements LinkEvent {
    EMPTY
}
