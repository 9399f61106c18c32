/*
 * Stands in for Material 3's SelectableChipColors under its obfuscated name: the values it was made from, kept for the dump.
 */
package J;

public final class F0_2 {
    public final Object[] a;

    public F0_2(Object... values) {
        this.a = values;
    }
}
