/*
 * Stands in for Material 3's Typography under its obfuscated name: the 15-style constructor.
 */
package J;

public final class I1_2 extends Typography {
    public I1_2(G0.J_2 a, G0.J_2 b, G0.J_2 c, G0.J_2 d, G0.J_2 e, G0.J_2 f, G0.J_2 g, G0.J_2 h, G0.J_2 i, G0.J_2 j, G0.J_2 k, G0.J_2 l, G0.J_2 m, G0.J_2 n, G0.J_2 o) {
        super(new G0.J_2[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o});
    }
}
