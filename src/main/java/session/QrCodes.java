/*
 * The pairing screen's name for PairingCodes: the same random source, encoder and QR matrix.
 */
package session;

import app.ble.status.PairingCodes;

public final class QrCodes extends PairingCodes {
}
