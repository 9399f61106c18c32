/*
 * Value type for one plan. equals, hashCode and toString cover id, label and price, and toString
 * follows the data-class style "LicensePlan(id=…, label=…, price=…)".
 */
package app.license;

import app.task.StringFormat;

import kotlin.jvm.internal.Intrinsics;

public final class LicensePlan {
   public final String id;
   public final String label;
   public final String price;

   public LicensePlan(String id, String label, String price) {
      this.id = id;
      this.label = label;
      this.price = price;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LicensePlan)) return false;
      LicensePlan that = (LicensePlan) other;
      if (!Intrinsics.areEqual(this.id, that.id)) return false;
      if (!Intrinsics.areEqual(this.label, that.label)) return false;
      return Intrinsics.areEqual(this.price, that.price);
   }

   @Override
   public int hashCode() {
      // id and price are dereferenced directly, so either being null makes hashCode throw
      // NullPointerException. label is passed to StringFormat.mixHash instead.
      int result = this.id.hashCode();
      result = StringFormat.mixHash(result * 31, 31, this.label);
      return this.price.hashCode() + result;
   }

   @Override
   public String toString() {
      return r.a_2.g(new StringBuilder("LicensePlan(id=").append(this.id).append(", label=").append(this.label)
              .append(", price="), this.price, ")");
   }
}
