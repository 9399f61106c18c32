/*
 * The link event "scan started": the connector is looking for its capture phone.
 */
package app.ble.status;

public enum ScanningStep implements LinkEvent {
    SCANNING
}
