/*
 * Stands in for Compose foundation's KeyboardOptions under its obfuscated name (R8-specialised:
 * capitalization, keyboardType, imeAction, mask), kept as given.
 */
package D;

public final class r0_2 {
    public final int a;
    public final int b;
    public final int c;

    public r0_2(int capitalization, int keyboardType, int imeAction, int mask) {
        this.a = capitalization;
        this.b = keyboardType;
        this.c = imeAction;
    }
}
