/*
 * Builds a value on demand from a kind, a long key and a source object. Kind 0 casts the source to
 * O_2 and returns its b(key) result. Every other kind reaches an E_2 through the K_2 source,
 * passes it the key and returns Unit.
 */
package app.text2;

import f0.O_2;
import f0.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import v0.E_2;

import x0.K_2;

/**
 * Deferred computation over a long key. Kind 0 asks the source brush for a shader of
 * that size; any other kind hands the key to the target reached through the source node.
 */
public final class ShaderLambda extends Lambda implements Function0 {
   public final int kind;
   public final Object source;
   public final long key;

   public ShaderLambda(int kind, long key, Object source) {
      super(0);
      this.kind = kind;
      this.source = source;
      this.key = key;
   }

   @Override
   public final Object invoke() {
      Object o = this.source;

      // Only 0 is a distinct kind, and all other values take the default branch. A source there
      // that is not a K_2 fails with ClassCastException.
      switch(this.kind) {
         case 0:
            return ((O_2)(o_2)o).b(this.key);
         default:
            E_2 target = ((K_2)o).a().Q0();
            // A null Q0() result throws NullPointerException here, so b is never called on null.
            Intrinsics.checkNotNull(target);
            target.b(this.key);
            return Unit.INSTANCE;
      }
   }
}
