/*
 * Stands in for Compose UI's Offset accessors under their obfuscated name: d = x, e = y (two floats packed
 * in a long, x in the high half).
 */
package e0;

public final class d_2 {
    private d_2() {
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
