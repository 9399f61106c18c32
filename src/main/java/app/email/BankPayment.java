/*
 * Carries what was read from one bank-notice email: the provider that sent it, the credited amount
 * in hundredths, the text it was parsed from and an optional payer. Equality compares all four
 * fields, with provider compared by identity and two null payer names counting as equal.
 */
package app.email;

import app.capture.AccountConstants;
import kotlin.jvm.internal.Intrinsics;

/**
 * What was found inside one bank-notice email.
 */
public final class BankPayment {

    public final AccountConstants provider;
    /** The amount in minor units (hundredths). */
    public final long amountMinor;
    /**
     * The amount exactly as written in the email before parsing, for example "1.500.000".
     */
    public final String rawAmount;

    /** Who sent the money; null when not known. */
    public final String payerName;

    public BankPayment(AccountConstants provider, long amountMinor, String rawAmount, String payerName) {
        this.provider = provider;
        this.amountMinor = amountMinor;
        this.rawAmount = rawAmount;
        this.payerName = payerName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BankPayment)) return false;
        BankPayment that = (BankPayment) obj;
        if (this.provider != that.provider) return false;
        if (this.amountMinor != that.amountMinor) return false;
        if (!Intrinsics.areEqual(this.rawAmount, that.rawAmount)) return false;
        if (!Intrinsics.areEqual(this.payerName, that.payerName)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // provider and rawAmount are dereferenced with no null check, so both must be set. Only
        // payerName may be null.
        int result = this.provider.hashCode();
        result = 31 * result + Long.hashCode(this.amountMinor);
        result = 31 * result + this.rawAmount.hashCode();
        result = 31 * result + (this.payerName == null ? 0 : this.payerName.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return "BankPayment(provider=" + this.provider + ", amountMinor=" + this.amountMinor + ", rawAmount=" + this.rawAmount + ", payerName=" + this.payerName + ")";
    }
}
