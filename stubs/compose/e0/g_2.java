/*
 * Stands in for Compose UI's Size (a boxed value class, two packed floats) under its obfuscated name:
 * a = the packed value; static a(x, y) = equals; static e(size) = isEmpty (a side of 0 or less).
 */
package e0;

public final class g_2 {
    public final long a;

    public g_2(long packed) {
        this.a = packed;
    }

    public static boolean a(long x, long y) {
        return x == y;
    }

    public static boolean e(long packed) {
        return Float.intBitsToFloat((int) (packed >>> 32)) <= 0f || Float.intBitsToFloat((int) packed) <= 0f;
    }
}
