/*
 * Holds factor and mode; integer division truncates toward zero, and the product is computed in
 * int, so a large value times factor can overflow before the division.
 */
package app.main;

import kotlin.jvm.functions.Function1;

// Scales an int by factor: mode 0 gives value * factor / 20, other modes -factor * value / 28.
public final class ScaleLambda implements Function1 {
    public final int mode;
    public final int factor;

    /**
     * factor comes first in the constructor even though mode is the first field; swapping them
     * would change which formula runs.
     */
    public ScaleLambda(int factor, int mode) {
        this.mode = mode;
        this.factor = factor;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        int intValue = (Integer) value;
        switch (mode) {
            case 0:
                // For example, value 30 and factor 4 give 120 / 20 = 6, while value 7 and factor 2
                // give 14 / 20 = 0.
                return Integer.valueOf(((intValue * this.factor) / 20));
            default:
                // For example, value 30 and factor 4 give -120 / 28 = -4, truncated toward zero
                // rather than rounded down to -5.
                return Integer.valueOf((-this.factor * intValue) / 28);
        }
    }
}
