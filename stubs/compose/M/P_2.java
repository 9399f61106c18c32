/*
 * Stands in for androidx.compose.runtime.JoinedKey under its obfuscated name: a key of two parts.
 */
package M;

import java.util.Objects;

public final class P_2 {
    public final Object a;
    public final Object b;

    public P_2(Object left, Object right) {
        this.a = left;
        this.b = right;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof P_2 && Objects.equals(a, ((P_2) o).a) && Objects.equals(b, ((P_2) o).b);
    }

    @Override
    public int hashCode() { return Objects.hashCode(a) * 31 + Objects.hashCode(b); }
}
