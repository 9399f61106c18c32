/*
 * Stands in for Compose UI's TextDecoration under its obfuscated name: a = the mask (1 underline,
 * 2 line-through).
 */
package R0;

public final class j_2 {
    public final int a;

    public j_2(int mask) {
        this.a = mask;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof j_2 && ((j_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
