/*
 * Stands in for ZXing's com.google.zxing.common.BitMatrix under its R8 name: e = getWidth(),
 * f = getHeight(), b(x, y) = get(x, y). The real class is final, so this holds one.
 */
package i3;

import com.google.zxing.common.BitMatrix;

public final class b_2 {
    public final BitMatrix matrix;
    public final int e;
    public final int f;

    public b_2(BitMatrix matrix) {
        this.matrix = matrix;
        this.e = matrix.getWidth();
        this.f = matrix.getHeight();
    }

    public final boolean b(int x, int y) {
        return matrix.get(x, y);
    }
}
