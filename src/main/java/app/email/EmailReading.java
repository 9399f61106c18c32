/*
 * Records what one poll of the mailbox found: the outcome, the provider and amount when they
 * apply, and how many new messages arrived. The masked constructor blanks chosen fields and always
 * starts the count at zero. withNewMessages then copies a reading with a new count, and serialize
 * flattens the reading into one pipe-separated line.
 */
package app.email;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** What one poll found. */
public final class EmailReading {

    public final EmailOutcome outcome;
    public final String providerId;
    public final long amountMinor;
    public final int newMessages;

    public EmailReading(EmailOutcome outcome, String providerId, long amountMinor, int newMessages) {
        this.outcome = outcome;
        this.providerId = providerId;
        this.amountMinor = amountMinor;
        this.newMessages = newMessages;
    }

    /** Bit 2 of mask drops providerId, bit 4 drops amountMinor; newMessages starts at 0. */
    public EmailReading(
            EmailOutcome outcome, String providerId, long amountMinor,
            int mask, int marker) {
        // Example: mask 6 gives providerId null and amountMinor 0, while mask 0 keeps both; no
        // other bit has any effect.
        this(outcome, (mask & 2) != 0 ? null : providerId,
             (mask & 4) != 0 ? 0L : amountMinor,
             0);
    }

    public static EmailReading withNewMessages(EmailReading reading, int newMessages) {
        return new EmailReading(reading.outcome, reading.providerId, reading.amountMinor, newMessages);
    }

    /** The fields joined with "|". */
    public final String serialize() {
        String str = this.providerId;
        // A null providerId is written as an empty field, so an IDLE reading with no provider,
        // amount 0 and 3 messages gives "IDLE||0|3".
        return CollectionsKt.joinToString(CollectionsKt.listOf(
                this.outcome.name(),
                str == null ? "" : str,
                String.valueOf(this.amountMinor),
                String.valueOf(this.newMessages)), "|", "", "", -1, "...", null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailReading)) return false;
        EmailReading that = (EmailReading) obj;
        if (this.outcome != that.outcome) return false;
        if (!Intrinsics.areEqual(this.providerId, that.providerId)) return false;
        if (this.amountMinor != that.amountMinor) return false;
        return this.newMessages == that.newMessages;
    }

    @Override
    public final int hashCode() {
        int result = this.outcome.hashCode();
        // providerId is the only field that may be null, so it is the only one given a null check.
        result = 31 * result + (this.providerId == null ? 0 : this.providerId.hashCode());
        result = 31 * result + Long.hashCode(this.amountMinor);
        result = 31 * result + Integer.hashCode(this.newMessages);
        return result;
    }

    @Override
    public final String toString() {
        return "EmailReading(outcome=" + this.outcome + ", providerId=" + this.providerId + ", amountMinor=" + this.amountMinor + ", newMessages=" + this.newMessages + ")";
    }
}
