/*
 * drawParagraph walks layout.h in order and draws each entry's a with the same brush, alpha,
 * shadow, decoration, style and mode. After each entry it offsets the canvas by that entry's b(),
 * and the canvas is saved before the walk and restored after it.
 * applyAlpha turns a float alpha into the paint's 0–255 alpha.
 */
package app.text2;

import G0.n_2;

import android.text.TextPaint;

import f0.P_2;
import f0.o_2;
import f0.q_2;

import R0.j_2;

import h0.e_2;

import java.util.ArrayList;

/**
 * Draws each paragraph of a G0.n_2 onto a canvas, moving the canvas down by the
 * paragraph's height after each one, and clamps alpha values for text paints.
 */
public abstract class TextRenderer {
   public static final ConstantBoolean falseValue = new ConstantBoolean(false);

   public static final void drawParagraph(n_2 layout, q_2 canvas,
                             o_2 brush, float alpha, P_2 shadow, j_2 decoration, e_2 drawStyle, int mode) {
      ArrayList paragraphs = layout.h;
      int count = paragraphs.size();
      canvas.save();

      for (int index = 0; index < count; ++index) {
         G0.q_2 info = (G0.q_2) paragraphs.get(index);
         info.a.g(canvas, brush, alpha, shadow, decoration, drawStyle, mode);
         // The restore after the loop undoes these offsets, so later drawing is not shifted.
         canvas.r(0.0F, info.a.b());
      }
      canvas.restore();
   }

   public static final void applyAlpha(TextPaint paint, float alpha) {
      // A NaN alpha leaves the paint unchanged. Otherwise alpha is clamped to 0..1 and scaled: 0.5
      // gives round(127.5) = 128, 1.2 gives 255 and -0.3 gives 0.
      if (!Float.isNaN(alpha)) {
         float clamped;
         if (alpha < 0.0F) {
            clamped = 0.0F;
         } else {
            clamped = alpha;
         }

         if (clamped > 1.0F) {
            clamped = 1.0F;
         }

         paint.setAlpha(Math.round(clamped * 255.0F));
      }
   }
}
