/*
 * Status variant for an allowed device. It carries a paid flag, a day count and an optional code,
 * with equality and hashing over all three.
 */
package app.license;

import kotlin.jvm.internal.Intrinsics;

public final class AllowedState implements PairingStatus {
   public final boolean paid;
   public final int daysLeft;
   public final String code;

   public AllowedState(boolean paid, int daysLeft, String code) {
      this.paid = paid;
      this.daysLeft = daysLeft;
      this.code = code;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AllowedState)) return false;
      AllowedState that = (AllowedState) other;
      if (this.paid != that.paid) return false;
      if (this.daysLeft != that.daysLeft) return false;
      return Intrinsics.areEqual(this.code, that.code);
   }

   @Override
   public int hashCode() {
      // A null code adds 0, so two states that differ only by a null code versus another code
      // still compare unequal through equals.
      return s.j_2.b(this.daysLeft, Boolean.hashCode(this.paid) * 31, 31)
              + (this.code == null ? 0 : this.code.hashCode());
   }

   @Override
   public String toString() {
      // The text starts with "Allowed(" rather than the class name.
      return r.a_2.g(new StringBuilder("Allowed(paid=").append(this.paid).append(", daysLeft=").append(this.daysLeft)
              .append(", code="), this.code, ")");
   }
}
