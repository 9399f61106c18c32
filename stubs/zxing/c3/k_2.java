/*
 * Stands in for ZXing's com.google.zxing.RGBLuminanceSource under its R8 name; the real class is final,
 * so this holds one.
 */
package c3;

import com.google.zxing.RGBLuminanceSource;

public final class k_2 {
    public final RGBLuminanceSource source;

    public k_2(int width, int height, int[] pixels) {
        this.source = new RGBLuminanceSource(width, height, pixels);
    }
}
