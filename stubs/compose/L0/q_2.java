/*
 * Stands in for Compose UI's FontFamilyResolverImpl(loader, interceptor) under its obfuscated name.
 */
package L0;

public final class q_2 implements androidx.compose.ui.text.font.FontFamily.Resolver {
    public final b_2 a;
    public final d_2 b;

    public q_2(b_2 loader, d_2 interceptor) {
        this.a = loader;
        this.b = interceptor;
    }
}
