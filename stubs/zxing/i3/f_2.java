/*
 * Stands in for ZXing's com.google.zxing.common.HybridBinarizer under its R8 name; the real class is
 * final, so this holds one.
 */
package i3;

import com.google.zxing.common.HybridBinarizer;

public final class f_2 {
    public final HybridBinarizer binarizer;

    public f_2(c3.k_2 source) {
        this.binarizer = new HybridBinarizer(source.source);
    }
}
