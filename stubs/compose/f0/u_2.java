/*
 * Stands in for Compose UI's Color (a boxed value class over the packed long) under its obfuscated name:
 * b = Black, c = White; b(alpha, color) = copy(alpha), c(a, b) = equals, d = alpha, i = toString.
 */
package f0;

public final class u_2 {
    public static final long b = L_2.d(0xFF000000L);
    public static final long c = L_2.d(0xFFFFFFFFL);
    public static final int h = 0;

    public final long a;

    public u_2(long value) {
        this.a = value;
    }

    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255);
        return (color & 0x00FFFFFFFFFFFFFFL) | (a << 56);
    }

    public static boolean c(long a, long b) {
        return a == b;
    }

    public static float d(long color) {
        return ((color >>> 56) & 0xFF) / 255f;
    }

    public static String i(long color) {
        return String.format("Color(#%08X)", L_2.E(color));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u_2 && ((u_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
