/*
 * Stands in for ZXing's com.google.zxing.BinaryBitmap under its R8 name; the real class is final, so
 * this holds one.
 */
package c3;

import com.google.zxing.BinaryBitmap;

public final class b_2 {
    public final BinaryBitmap bitmap;

    public b_2(i3.f_2 binarizer) {
        this.bitmap = new BinaryBitmap(binarizer.binarizer);
    }
}
