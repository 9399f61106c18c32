/*
 * Stands in for ZXing's com.google.zxing.BarcodeFormat under its R8 name: the constant is the real
 * enum value.
 */
package c3;

import com.google.zxing.BarcodeFormat;

public final class a_2 {
    public static final BarcodeFormat QR_CODE = BarcodeFormat.QR_CODE;

    private a_2() {
    }
}
