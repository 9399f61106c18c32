/*
 * An R8-merged helper class. It holds Compose members (R = Int.sp, Q = Double.sp, c0 = pack a TextUnit, T = isUnspecified; a
 * TextUnit keeps its type in bits 32-39 and its float value in the low 32 bits, as Compose packs it; K = the
 * equality of two TextOverflow values) and the app's own money formatter M (minor units as "$1.500",
 * through AmountParser.formatAmount).
 */
package D2;

public final class b_2 {
    private b_2() {
    }

    public static long R(int value) {
        return c0(value, 0x100000000L);
    }

    public static long Q(double value) {
        return c0((float) value, 0x100000000L);
    }

    public static long c0(float value, long type) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static boolean T(long packed) {
        return (packed & 0xFF00000000L) == 0;
    }

    public static boolean K(int overflow, int other) {
        return overflow == other;
    }

    public static String M(long minor) {
        return "$" + app.email.AmountParser.formatAmount(minor);
    }
}
