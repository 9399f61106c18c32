/*
 * The possible results of one poll. EmailReading.serialize writes the constant's name, so renaming
 * a constant changes the stored text.
 */
package app.email;

public enum EmailOutcome {
    IDLE, NOT_A_BANK, PROVIDER_OFF, DEBIT, NO_CREDIT, NO_AMOUNT, DUPLICATE, STORED, UNREADABLE
}
