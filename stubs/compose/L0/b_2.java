/*
 * Stands in for Compose UI's AndroidFontLoader(context) under its obfuscated name, which R8 merged with
 * emoji2's EmojiCompatInitializer.BackgroundDefaultLoader: a_3 is that loader's application context.
 */
package L0;

public final class b_2 {
    public final android.content.Context a;
    public final android.content.Context a_3;

    public b_2(android.content.Context context, int mask) {
        this.a = context.getApplicationContext();
        this.a_3 = this.a;
    }
}
