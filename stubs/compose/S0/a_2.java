/*
 * Stands in for Compose UI's Constraints accessors on the packed long under their obfuscated name:
 * d = hasBoundedWidth, g = maxHeight, h = maxWidth, j = minWidth.
 */
package S0;

import androidx.compose.ui.unit.Constraints;

public final class a_2 {
    private a_2() {
    }

    public static boolean d(long constraints) {
        return h(constraints) != Integer.MAX_VALUE;
    }

    public static int g(long constraints) {
        return Constraints.bounds(constraints)[3];
    }

    public static int h(long constraints) {
        return Constraints.bounds(constraints)[1];
    }

    public static int j(long constraints) {
        return Constraints.bounds(constraints)[0];
    }
}
