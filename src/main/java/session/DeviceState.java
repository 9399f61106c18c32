/*
 * What the pairing screen shows for a role and its stored peer, as pairingState derives it: the mode,
 * the role, the peer's name (null when unpaired) and whether the QR card, the scan button and the
 * scan action are offered.
 */
package session;

import app.capture.AudioRoute;

public final class DeviceState {
    public final PairingMode mode;
    public final AudioRoute role;
    public final String peerName;
    public final boolean showQr;
    public final boolean showScan;
    public final boolean scanEnabled;

    public DeviceState(PairingMode mode, AudioRoute role, String peerName, boolean showQr, boolean showScan, boolean scanEnabled) {
        this.mode = mode;
        this.role = role;
        this.peerName = peerName;
        this.showQr = showQr;
        this.showScan = showScan;
        this.scanEnabled = scanEnabled;
    }
}
