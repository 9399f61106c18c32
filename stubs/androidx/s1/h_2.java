/*
 * Stands in for androidx.emoji2.text.EmojiCompat (emoji2, not served) under its R8 name: c = isConfigured(),
 * true once an instance has been set up (a). Nothing in this app sets one up.
 */
package s1;

public final class h_2 {
    public static volatile Object a;

    private h_2() {
    }

    public static boolean c() {
        return a != null;
    }
}
