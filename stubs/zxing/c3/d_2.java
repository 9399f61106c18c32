/*
 * Stands in for ZXing's com.google.zxing.DecodeHintType under its R8 name: each constant is the real
 * enum value, so hint maps built with these keys go to the real reader as they are.
 */
package c3;

import com.google.zxing.DecodeHintType;

public final class d_2 {
    public static final DecodeHintType POSSIBLE_FORMATS = DecodeHintType.POSSIBLE_FORMATS;
    public static final DecodeHintType TRY_HARDER = DecodeHintType.TRY_HARDER;
    public static final DecodeHintType CHARACTER_SET = DecodeHintType.CHARACTER_SET;

    private d_2() {
    }
}
