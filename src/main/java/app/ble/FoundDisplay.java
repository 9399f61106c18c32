/* A display found by the provisioning scan: its address, its advertised name (or null) and signal strength. */
package app.ble;

public final class FoundDisplay {
    public final String address;
    public final String name;
    public final int rssi;

    public FoundDisplay(String address, String name, int rssi) {
        this.address = address;
        this.name = name;
        this.rssi = rssi;
    }
}
