/*
 * Stands in for androidx.emoji2.text.EmojiCompat (emoji2, not served): isConfigured() is true once an
 * instance has been set up. Nothing in this app sets one up.
 */
package androidx.emoji2.text;

public final class EmojiCompat {
    private static volatile EmojiCompat sInstance;

    private EmojiCompat() {
    }

    public static boolean isConfigured() {
        return sInstance != null;
    }
}
