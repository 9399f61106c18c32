/*
 * Stands in for Material 3's ButtonElevation under its obfuscated name: the values it was made from, kept for the dump.
 */
package J;

public final class p_2 {
    public final Object[] a;

    public p_2(Object... values) {
        this.a = values;
    }
}
