/*
 * Stands in for Compose UI's Shadow under its obfuscated name: a = colour, b = offset (packed), c = blur
 * radius; d = Shadow.None.
 */
package f0;

import java.util.Objects;

public final class P_2 {
    public static final P_2 d = new P_2(0L, 0L, 0f);

    public final long a;
    public final long b;
    public final float c;

    public P_2(long color, long offset, float blurRadius) {
        this.a = color;
        this.b = offset;
        this.c = blurRadius;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof P_2 && ((P_2) other).a == a && ((P_2) other).b == b && ((P_2) other).c == c;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b, c);
    }
}
