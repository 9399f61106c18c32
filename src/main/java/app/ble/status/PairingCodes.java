/*
 * Randomness and text form of pairing secrets: the random source for new secrets and base64url
 * without padding, the form the pairing QR and the stored secrets use, and the QR matrix of a text
 * at ZXing's natural size.
 */
package app.ble.status;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.security.SecureRandom;
import java.util.Base64;

public class PairingCodes {
    public static final SecureRandom random = FrameCodec.random;

    public static String encode(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    public static BitMatrix qrMatrix(String text) {
        try {
            return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 0, 0);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
