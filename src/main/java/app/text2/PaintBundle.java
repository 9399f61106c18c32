/*
 * Immutable holder that pairs an M.i0_2 value with an a3.c_2 value, both fixed at construction.
 */
package app.text2;

import M.i0_2;

public final class PaintBundle {
   public final i0_2 fontFamily;
   public final a3.c_2 fontSettings;

   public PaintBundle(i0_2 fontFamily, a3.c_2 fontSettings) {
      this.fontFamily = fontFamily;
      this.fontSettings = fontSettings;
   }
}
