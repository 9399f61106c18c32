/*
 * One event on the speaker's link to its capture phone (a reset, a scan start, a connection step);
 * AppUtils.nextConnectionState turns the current ButtonState and such an event into the next one.
 */
package app.ble.status;

public interface LinkEvent {
}
