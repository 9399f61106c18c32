/*
 * Stands in for Compose UI's Stroke draw style under its obfuscated name: a = width, b = miter, c = cap,
 * d = join.
 */
package h0;

public final class h_2 implements e_2 {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public h_2(float width, float miter, int cap, int join) {
        this.a = width;
        this.b = miter;
        this.c = cap;
        this.d = join;
    }
}
