/*
 * Pairs a ReadingReason with an optional BankPayment. payment may be null, and equals, hashCode
 * and the one-argument constructor all allow this. reason is compared by identity, as suits an
 * enum constant.
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentReading {
    public final ReadingReason reason;
    public final BankPayment payment;

    public PaymentReading(ReadingReason readingReason, BankPayment bankPayment) {
        this.reason = readingReason;
        this.payment = bankPayment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentReading)) {
            return false;
        }
        PaymentReading paymentReading = (PaymentReading) obj;
        return this.reason == paymentReading.reason && Intrinsics.areEqual(this.payment, paymentReading.payment);
    }

    @Override
    public final int hashCode() {
        // reason must be non-null, while a null payment adds 0 to the hash.
        int iHashCode = this.reason.hashCode() * 31;
        BankPayment bankPayment = this.payment;
        return iHashCode + (bankPayment == null ? 0 : bankPayment.hashCode());
    }

    @Override
    public final String toString() {
        return "PaymentReading(reason=" + this.reason + ", payment=" + this.payment + ')';
    }

    /**
     * Used for outcomes that carry no payment; payment is left null.
     */
    public PaymentReading(ReadingReason readingReason) {
        this(readingReason, null);
    }
}
