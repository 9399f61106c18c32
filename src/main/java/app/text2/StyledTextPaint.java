/*
 * Remembers the last brush, size key, shader state, shadow, decoration, draw style and filter
 * quality in fields. Each setter compares the new value with the stored one, so a repeated value
 * changes the paint only once. Shader, stroke and filter settings go through a lazily built m_2,
 * while color, shadow layer and decoration flags are set on the TextPaint directly. setBrush and
 * applyColor share the brush, key and shader-state fields and always clear them together.
 */
package app.text2;

import androidx.compose.runtime.State;

import R0.j_2;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import app.ui2.ScreenComposablesKt;

import f0.L_2;
import f0.O_2;
import f0.P_2;
import f0.T_2;
import f0.o_2;

import h0.e_2;

import i2.m_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * TextPaint that applies a brush or color, shadow, draw style and text decoration.
 * The shader of a shader brush is cached per size, and a value equal to the current
 * one is not applied again. Paint settings are made through an i2.m_2 wrapper.
 */
public final class StyledTextPaint extends TextPaint {
   public m_2 delegate;
   public j_2 textDecoration;
   public int filterQuality;
   public P_2 shadow;
   public o_2 brush;
   public State shaderState;
   public e0.g_2 shaderKey;
   public e_2 drawStyle;

   public StyledTextPaint(int flags) {
      super(flags);
   }

   /**
    * Builds the m_2 around this paint on first use and returns the same instance on later calls.
    */
   public final m_2 getDelegate() {
      m_2 current = this.delegate;
      m_2 result;
      if (current != null) {
         result = current;
      } else {
         result = new m_2(this);
         this.delegate = result;
      }

      return result;
   }

   public final void setFilterQuality(int quality) {
      // L_2.o decides equality. The field is updated only after the wrapper call, so a repeated
      // quality is not sent again.
      if (!L_2.o(quality, this.filterQuality)) {
         this.getDelegate().g(quality);
         this.filterQuality = quality;
      }
   }

   public final void setBrush(final o_2 brush, long size, float alpha) {
      if (brush == null) {
         this.shaderState = null;
         this.brush = null;
         this.shaderKey = null;
         this.setShader(null);
      } else if (brush instanceof T_2) {
         // For a T_2 the color is combined with alpha by scaleDuration and then passed to
         // applyColor, which also drops any shader brush. applyAlpha is not called on this path.
         long color = ((T_2)brush).a;
         this.applyColor(ScreenComposablesKt.scaleDuration(alpha, color));
      } else if (brush instanceof O_2) {
         boolean sameBrush = Intrinsics.areEqual(this.brush, brush);
         boolean specified = true;
         boolean sameSize = false;
         cached: {
            if (sameBrush) {
               e0.g_2 key = this.shaderKey;
               if (key == null) {
                  sameSize = false;
               } else {
                  sameSize = e0.g_2.a(key.a, size);
               }

               // same brush at the same size keeps its cached shader
               if (sameSize) {
                  break cached;
               }
            }

            // this size value gets no new shader
            if (size == 9205357640488583168L) {
               // If no cached shader matched and the size equals this value, the earlier brush,
               // key and state are kept, and their shader is still applied below.
               specified = false;
            }

            if (specified) {
               this.brush = brush;
               this.shaderKey = new e0.g_2(size);
               // The new state holds a kind-0 ShaderLambda with this size and brush, and the
               // shader is read from it through getValue below.
               this.shaderState = M.d_2.D(new ShaderLambda(0, size, brush));
            }
         }

         m_2 paintDelegate = this.getDelegate();
         State state = this.shaderState;
         Shader shader;
         if (state != null) {
            shader = (Shader)state.getValue();
         } else {
            shader = null;
         }

         // A null state gives the wrapper a null shader. Alpha is then applied to the paint,
         // clamped, by TextRenderer.applyAlpha.
         paintDelegate.k(shader);
         TextRenderer.applyAlpha(this, alpha);
      }
   }

   public final void applyColor(long color) {
      // A color equal to 16L changes nothing, and the shader fields stay as they are. Any other
      // color replaces a shader brush.
      if (color != 16L) {
         this.setColor(L_2.E(color));
         this.shaderState = null;
         this.brush = null;
         this.shaderKey = null;
         this.setShader(null);
      }
   }

   public final void setDrawStyle(e_2 style) {
      if (style == null) {
         return;
      }
      if (!Intrinsics.areEqual(this.drawStyle, style)) {
         this.drawStyle = style;
         // A style equal to h0.g_2.a only switches to FILL. An h0.h_2 sets the stroke values
         // through the wrapper and clears the path effect. Any other style is recorded without
         // touching the paint.
         if (style.equals(h0.g_2.a)) {
            this.setStyle(Paint.Style.FILL);
         } else if (style instanceof h0.h_2) {
            this.getDelegate().o(1);
            m_2 paintDelegate = this.getDelegate();
            h0.h_2 stroke = (h0.h_2)style;
            paintDelegate.n(stroke.a);
            this.getDelegate().c.setStrokeMiter(stroke.b);
            this.getDelegate().m(stroke.d);
            this.getDelegate().l(stroke.c);
            this.getDelegate().c.setPathEffect(null);
         }
      }
   }

   public final void setShadow(P_2 shadow) {
      if (shadow == null) {
         return;
      }
      if (!Intrinsics.areEqual(this.shadow, shadow)) {
         this.shadow = shadow;
         if (shadow.equals(P_2.d)) {
            this.clearShadowLayer();
         } else {
            float blurRadius = this.shadow.c;
            float radius;
            // a zero radius would remove the shadow layer
            if (blurRadius == 0.0F) {
               radius = Float.MIN_VALUE;
            } else {
               radius = blurRadius;
            }

            long offset = this.shadow.b;
            float dx = e0.d_2.d(offset);
            float dy = e0.d_2.e(this.shadow.b);
            // The color goes through L_2.E, and e0.d_2.d and e0.d_2.e split the packed offset into
            // x and y.
            this.setShadowLayer(radius, dx, dy, L_2.E(this.shadow.a));
         }
      }
   }

   public final void setTextDecoration(j_2 decoration) {
      if (decoration == null) {
         return;
      }
      if (!Intrinsics.areEqual(this.textDecoration, decoration)) {
         this.textDecoration = decoration;
         int flags = decoration.a;
         // Bit 1 turns on underline and bit 2 turns on strike-through. Flags 3 turn on both and
         // flags 2 only strike-through. Both flags are set on every call, so a cleared bit turns
         // its style off.
         this.setUnderlineText((flags | 1) == flags);
         j_2 current = this.textDecoration;
         int currentFlags = current.a;
         this.setStrikeThruText((currentFlags | 2) == currentFlags);
      }
   }
}
