/*
 * Stands in for Material 3's SwitchColors under its obfuscated name: the values it was made from, kept for the dump.
 */
package J;

public final class m1_2 {
    public final Object[] a;

    public m1_2(Object... values) {
        this.a = values;
    }
}
