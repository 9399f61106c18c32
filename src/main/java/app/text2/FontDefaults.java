/*
 * Static holder whose initializer reads Dispatchers.Default, then stores Dispatchers.IO as the shared default.
 */
package app.text2;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

public abstract class FontDefaults {
   public static final CoroutineDispatcher defaultFontFamily;

   static {
      // field read triggers Dispatchers' class initialization
      CoroutineDispatcher preloaded = Dispatchers.getDefault();
      defaultFontFamily = Dispatchers.getIO();
   }
}
