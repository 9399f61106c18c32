/*
 * Member-side link states, going from off through searching to connected.
 */
package app.ble2;

public enum GroupBleState {
    OFF,
    SEARCHING,
    CONNECTED,
}
