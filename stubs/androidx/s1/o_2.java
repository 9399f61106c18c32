/*
 * Stands in for androidx.emoji2.text.FontRequestEmojiCompatConfig (emoji2, not served) under its R8 name:
 * a = its metadata loader.
 */
package s1;

public final class o_2 {
    public final n_2 a;

    public o_2(n_2 loader) {
        this.a = loader;
    }
}
