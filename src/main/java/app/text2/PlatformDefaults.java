/*
 * Builds one shared a3.c_2 at class load. Its e field comes from n() when EmojiCompat.isConfigured() is true and
 * is null otherwise.
 */
package app.text2;

import androidx.emoji2.text.EmojiCompat;

public final class PlatformDefaults {
   public static final a3.c_2 defaults;

   static {
      a3.c_2 instance = new a3.c_2();
      instance.e = EmojiCompat.isConfigured() ? instance.n() : null;
      defaults = instance;
   }
}
