/*
 * Exposes one value, fixed at construction, through R0_2's getValue, autoboxed to Boolean on every
 * read.
 */
package app.text2;

import M.R0_2;

/**
 * State that always holds the same boolean.
 */
public final class ConstantBoolean implements R0_2 {
   public final boolean value;

   public ConstantBoolean(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
