/*
 * Stands in for Compose UI's ResourceFont under its obfuscated name: a font resource id and its weight.
 */
package L0;

public final class H_2 {
    public final int a;
    public final A_2 b;

    public H_2(int resId, A_2 weight) {
        this.a = resId;
        this.b = weight;
    }
}
