/*
 * Stands in for Compose foundation's PaddingValues under its obfuscated name (R8 default-mask constructor:
 * start, top, end, mask).
 */
package x;

public final class X_2 {
    public final float a;
    public final float b;
    public final float c;
    public final float d;

    public X_2(float start, float top, float end, float bottom) {
        this.a = start;
        this.b = top;
        this.c = end;
        this.d = bottom;
    }

    public X_2(float start, int top, float end, int mask) {
        this(start, top, end, 0f);
    }
}
