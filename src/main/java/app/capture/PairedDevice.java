/*
 * Immutable record of a paired device: its device id, merchant id and token. Two instances are
 * equal only when all three fields match, and the text form prints every field in declaration
 * order.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class PairedDevice {
   public final String deviceId;
   public final String merchantId;
   public final String token;

   public PairedDevice(String deviceId, String merchantId, String token) {
      this.deviceId = deviceId;
      this.merchantId = merchantId;
      this.token = token;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairedDevice)) {
         return false;
      } else {
         var that = (PairedDevice)other;
         // Fields are compared in order and the first mismatch returns false; Intrinsics.areEqual
         // treats two nulls as equal.
         if (!Intrinsics.areEqual(this.deviceId, that.deviceId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.merchantId, that.merchantId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.token, that.token);
         }
      }
   }

   public int hashCode() {
      // Calls hashCode on every field, so all three must be non-null here; with field hashes 1, 2
      // and 3 the result is (1*31+2)*31+3 = 1026.
      return ((this.deviceId.hashCode() * 31 + this.merchantId.hashCode()) * 31) + this.token.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PairedDevice(deviceId=");
      builder.append(this.deviceId);
      builder.append(", merchantId=");
      builder.append(this.merchantId);
      builder.append(", token=");
      builder.append(this.token);
      builder.append(')');
      return builder.toString();
   }
}
