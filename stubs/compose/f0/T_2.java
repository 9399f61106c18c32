/*
 * Stands in for Compose UI's SolidColor brush under its obfuscated name: a = the colour.
 */
package f0;

public final class T_2 implements o_2 {
    public final long a;

    public T_2(long color) {
        this.a = color;
    }
}
