/*
 * Immutable record of one email-derived payment observation: a sequence number, provider, amount
 * in minor units, currency, occurrence time text and status. Equality is by value over all six
 * fields.
 */
package app.capture;

import java.util.Objects;

public final class EmailObservation {
    public final long seq;
    public final String provider;
    public final long amountMinor;
    public final String currency;
    public final String occurredAt;
    public final String status;

    public EmailObservation(long seq, String provider, long amountMinor, String currency,
            String occurredAt, String status) {
        this.seq = seq;
        this.provider = provider;
        this.amountMinor = amountMinor;
        this.currency = currency;
        this.occurredAt = occurredAt;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmailObservation)) {
            return false;
        }
        EmailObservation observation = (EmailObservation) other;
        if (seq != observation.seq) {
            return false;
        }
        if (!Objects.equals(provider, observation.provider)) {
            return false;
        }
        if (amountMinor != observation.amountMinor) {
            return false;
        }
        if (!Objects.equals(currency, observation.currency)) {
            return false;
        }
        if (!Objects.equals(occurredAt, observation.occurredAt)) {
            return false;
        }
        if (!Objects.equals(status, observation.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(seq) * 31;
        result = (result + provider.hashCode()) * 31;
        result = (result + Long.hashCode(amountMinor)) * 31;
        result = (result + currency.hashCode()) * 31;
        result = (result + (occurredAt == null ? 0 : occurredAt.hashCode())) * 31;
        return status.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EmailObservation(seq=").append(seq).append(", provider=").append(provider)
                .append(", amountMinor=").append(amountMinor).append(", currency=").append(currency)
                .append(", occurredAt=").append(occurredAt).append(", status=").append(status).append(")")
                .toString();
    }
}
