/*
 * Stands in for an R8-merged runtime class: the type of Composer.Empty (the empty-slot marker) and of
 * the state mutation policies; j = structuralEqualityPolicy().
 */
package M;

import java.util.Objects;

public final class V_2 {
    public static final V_2 EMPTY = new V_2(0);
    public static final V_2 j = new V_2(1);
    public static final V_2 REFERENTIAL = new V_2(2);
    public static final V_2 NEVER = new V_2(3);

    private final int kind;

    private V_2(int kind) { this.kind = kind; }

    /** The policy's equivalence: structural, referential or never equal. */
    public boolean equivalent(Object a, Object b) {
        if (kind == 2) return a == b;
        if (kind == 3) return false;
        return Objects.equals(a, b);
    }

    @Override
    public String toString() { return kind == 0 ? "Empty" : "Policy" + kind; }
}
