/*
 * Static holder whose initializer reads D_2.a and then stores n_2.a as the shared default.
 */
package app.text2;

import c4.D_2;

import h4.n_2;

public abstract class FontDefaults {
   public static final d4.d_2 defaultFontFamily;

   static {
      // field read triggers D_2's class initialization
      j4.d_2 preloaded = D_2.a;
      defaultFontFamily = n_2.a;
   }
}
