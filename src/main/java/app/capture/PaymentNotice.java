/*
 * Immutable record of one payment notice: its provider, amount as a long, raw amount text, and
 * optional payer name and bank. Equality and hashing cover all five fields, and null payer or bank
 * values are allowed.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentNotice {
   public final long amountMinor;
   public final AccountConstants bank;
   public final String payerName;
   public final String provider;
   public final String rawAmount;

   public PaymentNotice(String provider, long amountMinor, String rawAmount, String payerName, AccountConstants bank) {
      this.provider = provider;
      this.amountMinor = amountMinor;
      this.rawAmount = rawAmount;
      this.payerName = payerName;
      this.bank = bank;
   }

   /**
    * Bit 8 of the mask marks that no payer name was given, so the old one is kept. The bank is
    * always replaced by the argument, so passing null clears it.
    */
   public static PaymentNotice copy$default(PaymentNotice notice, String payerName, AccountConstants bank, int mask) {
      if ((mask & 8) != 0) {
         payerName = notice.payerName;
      }

      return new PaymentNotice(notice.provider, notice.amountMinor, notice.rawAmount, payerName, bank);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentNotice)) {
         return false;
      } else {
         var that = (PaymentNotice)other;
         if (!Intrinsics.areEqual(this.provider, that.provider)) {
            return false;
         } else if (this.amountMinor != that.amountMinor) {
            return false;
         } else if (!Intrinsics.areEqual(this.rawAmount, that.rawAmount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.payerName, that.payerName)) {
            return false;
         } else {
            // The bank is compared by identity, which is exact for enum constants and also treats
            // two nulls as equal.
            return this.bank == that.bank;
         }
      }
   }

   public int hashCode() {
      // Provider and raw amount are assumed non-null; payer name and bank are folded in after
      // them, each contributing 0 when null.
      int result = ((this.provider.hashCode() * 31 + Long.hashCode(this.amountMinor)) * 31 + this.rawAmount.hashCode()) * 31;
      String payerName = this.payerName;
      int fieldHash = 0;
      if (payerName != null) {
         fieldHash = payerName.hashCode();
      }

      // Each step multiplies by 31 before adding the next field, so the same values in a different
      // order give a different hash.
      result = (result + fieldHash) * 31;
      AccountConstants bank = this.bank;
      fieldHash = 0;
      if (bank != null) {
         fieldHash = bank.hashCode();
      }

      return result + fieldHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PaymentNotice(provider=");
      builder.append(this.provider);
      builder.append(", amountMinor=");
      builder.append(this.amountMinor);
      builder.append(", rawAmount=");
      builder.append(this.rawAmount);
      builder.append(", payerName=");
      builder.append(this.payerName);
      builder.append(", bank=");
      builder.append(this.bank);
      builder.append(')');
      return builder.toString();
   }
}
