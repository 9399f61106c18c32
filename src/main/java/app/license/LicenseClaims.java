/*
 * Value type for the five claims read from a token. equals compares every field. hashCode folds
 * the fields in declaration order with multiplier 31, through StringFormat.mixHash and r.a_2.d.
 */
package app.license;

import app.task.StringFormat;

import kotlin.jvm.internal.Intrinsics;

/**
 * Claims read from a license token.
 */
public final class LicenseClaims {
   public final String code;
   public final String deviceHash;
   public final String status;
   public final long expiresAt;
   public final long issuedAt;

   public LicenseClaims(String code, String deviceHash, String status, long expiresAt, long issuedAt) {
      this.code = code;
      this.deviceHash = deviceHash;
      this.status = status;
      this.expiresAt = expiresAt;
      this.issuedAt = issuedAt;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof LicenseClaims)) return false;
      LicenseClaims that = (LicenseClaims) other;
      if (!Intrinsics.areEqual(this.code, that.code)) return false;
      if (!Intrinsics.areEqual(this.deviceHash, that.deviceHash)) return false;
      if (!Intrinsics.areEqual(this.status, that.status)) return false;
      if (this.expiresAt != that.expiresAt) return false;
      return this.issuedAt == that.issuedAt;
   }

   @Override
   public int hashCode() {
      // code is dereferenced directly, so a null code makes hashCode throw NullPointerException,
      // although equals accepts nulls.
      int result = this.code.hashCode();
      result = StringFormat.mixHash(result * 31, 31, this.deviceHash);
      result = StringFormat.mixHash(result, 31, this.status);
      result = r.a_2.d(result, 31, this.expiresAt);
      return Long.hashCode(this.issuedAt) + result;
   }

   @Override
   public String toString() {
      String c = this.code;
      String d = this.deviceHash;
      String s = this.status;
      long exp = this.expiresAt;
      long iss = this.issuedAt;
      // The output includes deviceHash and both timestamps as raw long values.
      return "LicenseClaims(code=" + c + ", deviceHash=" + d + ", status=" + s + ", expiresAt=" + exp + ", issuedAt=" + iss + ")";
   }
}
