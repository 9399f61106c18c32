/*
 * Stands in for Compose UI's AndroidFontResolveInterceptor(fontWeightAdjustment) under its obfuscated name.
 */
package L0;

public final class d_2 {
    public final int a;

    public d_2(int fontWeightAdjustment) {
        this.a = fontWeightAdjustment;
    }
}
