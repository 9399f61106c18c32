/*
 * Enumerates the outcomes a PaymentReading can record.
 */
package app.email;

public enum ReadingReason {
    CREDIT,
    DEBIT,
    NO_CREDIT,
    NO_AMOUNT,
    PROVIDER_OFF,
    NOT_A_BANK
}
