/*
 * Immutable record of the remote peer this device is paired with: display name, shared secret as
 * Base64url text, service UUID string and an optional address. PairingStore.getPeerPairing builds
 * it only after the name, secret and UUID have passed its checks, so a blank or missing address is
 * the only field it leaves null.
 */
package app.capture;

import kotlin.jvm.internal.Intrinsics;

public final class PairedPeer {
   public final String name;
   /**
    * Holds the secret text returned by readSecret, which getPeerPairing accepts only when it
    * URL-decodes to exactly 16 bytes.
    */
   public final String secretBase64Url;
   public final String serviceUuid;
   /**
    * Null when no address was stored or the stored one was blank.
    */
   public final String address;

   public PairedPeer(String name, String secretBase64Url, String serviceUuid, String address) {
      this.name = name;
      this.secretBase64Url = secretBase64Url;
      this.serviceUuid = serviceUuid;
      this.address = address;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PairedPeer)) {
         return false;
      } else {
         var that = (PairedPeer)other;
         if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secretBase64Url, that.secretBase64Url)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceUuid, that.serviceUuid)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.address, that.address);
         }
      }
   }

   public int hashCode() {
      // The first three fields are assumed non-null and folded with multiplier 31 before the
      // address is added.
      int result = ((this.name.hashCode() * 31 + this.secretBase64Url.hashCode()) * 31 + this.serviceUuid.hashCode()) * 31;
      String address = this.address;
      int addressHash = 0;
      // A null address contributes 0, so two peers that differ only by null versus an address
      // hashing to 0 share a hash while still being unequal.
      if (address != null) {
         addressHash = address.hashCode();
      }
      return result + addressHash;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder("PairedPeer(name=");
      builder.append(this.name);
      builder.append(", secretBase64Url=");
      builder.append(this.secretBase64Url);
      builder.append(", serviceUuid=");
      builder.append(this.serviceUuid);
      builder.append(", address=");
      builder.append(this.address);
      builder.append(')');
      return builder.toString();
   }
}
