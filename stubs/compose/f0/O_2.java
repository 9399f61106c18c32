/*
 * Stands in for Compose UI's ShaderBrush under its obfuscated name: b(size) = createShader(size).
 */
package f0;

public abstract class O_2 implements o_2 {
    public abstract Object b(long size);
}
