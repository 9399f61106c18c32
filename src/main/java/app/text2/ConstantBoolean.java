/*
 * Exposes one value, fixed at construction, through State's getValue, autoboxed to Boolean on every
 * read.
 */
package app.text2;

import androidx.compose.runtime.State;

/**
 * State that always holds the same boolean.
 */
public final class ConstantBoolean implements State<Object> {
   public final boolean value;

   public ConstantBoolean(boolean value) {
      this.value = value;
   }

   @Override
   public final Object getValue() {
      return this.value;
   }
}
