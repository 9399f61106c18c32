/*
 * Stands in for Material 3's Shapes under its obfuscated name: a = extraSmall, b = small, c = medium,
 * d = large, e = extraLarge (R8 default-mask constructor; a defaulted extraLarge is 28dp).
 */
package J;

public final class K0_2 extends androidx.compose.material3.Shapes {
    public final C.d_2 a;
    public final C.d_2 b;
    public final C.d_2 c;
    public final C.d_2 d;
    public final C.d_2 e;

    public K0_2(C.d_2 extraSmall, C.d_2 small, C.d_2 medium, C.d_2 large, int mask) {
        super(large);
        this.a = extraSmall;
        this.b = small;
        this.c = medium;
        this.d = large;
        this.e = C.e_2.b(28);
    }
}
