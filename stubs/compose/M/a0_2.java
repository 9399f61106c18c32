/*
 * Stands in for androidx.compose.runtime.collection.MultiValueMap under its obfuscated name: the scatter
 * map it wraps.
 */
package M;

public final class a0_2 {
    public final p.D_2 a;

    public a0_2(p.D_2 map) { this.a = map; }
}
