/*
 * Stands in for Compose UI's Offset under its obfuscated name: d = x, e = y (two floats packed in a long,
 * x in the high half); boxed, a is the packed value.
 */
package e0;

public final class d_2 {
    public final long a;

    public d_2(long packed) {
        this.a = packed;
    }

    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset >>> 32));
    }

    public static float e(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
