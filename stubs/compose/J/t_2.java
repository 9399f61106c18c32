/*
 * Stands in for Material 3's CardColors under its obfuscated name: the values it was made from, kept for the dump.
 */
package J;

public final class t_2 {
    public final Object[] a;

    public t_2(Object... values) {
        this.a = values;
    }
}
