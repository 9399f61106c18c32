/*
 * Stands in for Material 3's ColorScheme under its obfuscated name: the 36-colour constructor.
 */
package J;

public final class M_2 extends ColorScheme {
    public M_2(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j, long k, long l, long m, long n, long o, long p, long q, long r_3, long s, long t, long u, long v, long w, long x, long y, long z, long A, long B, long C, long D, long E, long F, long G, long H, long I, long J) {
        super(new long[] {a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q, r_3, s, t, u, v, w, x, y, z, A, B, C, D, E, F, G, H, I, J});
    }
}
