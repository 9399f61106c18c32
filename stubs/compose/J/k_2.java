/*
 * Stands in for Material 3's ButtonColors under its obfuscated name: the values it was made from, kept for the dump.
 */
package J;

public final class k_2 {
    public final Object[] a;

    public k_2(Object... values) {
        this.a = values;
    }
}
