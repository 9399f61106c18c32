/*
 * Stands in for ZXing's com.google.zxing.MultiFormatReader under its R8 name: e = setHints,
 * c = decodeWithState, whose result's field a is the real Result's text.
 */
package c3;

import java.util.Map;

import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

public final class i_2 {
    public final MultiFormatReader reader = new MultiFormatReader();

    @SuppressWarnings("unchecked")
    public final void e(Map<?, ?> hints) {
        reader.setHints((Map<DecodeHintType, ?>) hints);
    }

    public final Decoded c(b_2 image) throws NotFoundException {
        return new Decoded(reader.decodeWithState(image.bitmap));
    }

    /** com.google.zxing.Result: a = getText(). */
    public static final class Decoded {
        public final Result result;
        public final String a;

        Decoded(Result result) {
            this.result = result;
            this.a = result.getText();
        }
    }
}
