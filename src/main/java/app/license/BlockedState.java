/*
 * Status variant for a blocked device. It holds a suspended flag and an optional code, and
 * equality and hashing cover both.
 */
package app.license;

import kotlin.jvm.internal.Intrinsics;

public final class BlockedState implements PairingStatus {
   public final boolean suspended;
   public final String code;

   /**
    * The constructor takes code first and suspended second, the reverse of the field order.
    */
   public BlockedState(String code, boolean suspended) {
      this.suspended = suspended;
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BlockedState)) return false;
      BlockedState that = (BlockedState) other;
      if (this.suspended != that.suspended) return false;
      return Intrinsics.areEqual(this.code, that.code);
   }

   @Override
   public int hashCode() {
      // Example: suspended true with a null code gives 1231 × 31 + 0 = 38161.
      return Boolean.hashCode(this.suspended) * 31
              + (this.code == null ? 0 : this.code.hashCode());
   }

   @Override
   public String toString() {
      return r.a_2.g(new StringBuilder("Blocked(suspended=").append(this.suspended).append(", code="), this.code, ")");
   }
}
