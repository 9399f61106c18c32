/*
 * Stands in for Material 3's Typography under its real simple name in the obfuscated package J: the 15
 * styles under letter names in Material 3 order (a = displayLarge ... g = titleLarge ... o = labelSmall).
 */
package J;

public abstract class Typography extends androidx.compose.material3.Typography {
    public final G0.J_2 a;
    public final G0.J_2 b;
    public final G0.J_2 c;
    public final G0.J_2 d;
    public final G0.J_2 e;
    public final G0.J_2 f;
    public final G0.J_2 g;
    public final G0.J_2 h;
    public final G0.J_2 i;
    public final G0.J_2 j;
    public final G0.J_2 k;
    public final G0.J_2 l;
    public final G0.J_2 m;
    public final G0.J_2 n;
    public final G0.J_2 o;

    protected Typography(G0.J_2[] s) {
        super(s);
        this.a = s[0];
        this.b = s[1];
        this.c = s[2];
        this.d = s[3];
        this.e = s[4];
        this.f = s[5];
        this.g = s[6];
        this.h = s[7];
        this.i = s[8];
        this.j = s[9];
        this.k = s[10];
        this.l = s[11];
        this.m = s[12];
        this.n = s[13];
        this.o = s[14];
    }
}
