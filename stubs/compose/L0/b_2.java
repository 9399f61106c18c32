/*
 * Stands in for Compose UI's AndroidFontLoader(context) under its obfuscated name.
 */
package L0;

public final class b_2 {
    public final android.content.Context a;

    public b_2(android.content.Context context, int mask) {
        this.a = context.getApplicationContext();
    }
}
