/* The owner's payment QR codes, keyed by slot, sent again to its members. */
package app.ble2;

import java.util.Map;

public final class QrCodesMessage extends Message {
    public final Map<String, String> qrCodes;

    public QrCodesMessage(Map<String, String> qrCodes) {
        this.qrCodes = qrCodes;
    }
}
