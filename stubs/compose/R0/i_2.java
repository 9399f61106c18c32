/*
 * Stands in for Compose UI's TextAlign (a boxed value class) under its obfuscated name: 3 = Center.
 */
package R0;

public final class i_2 {
    public final int a;

    public i_2(int value) {
        this.a = value;
    }
}
