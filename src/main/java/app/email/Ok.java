/*
 * Reports a successful mailbox check as two numbers, uidValidity and uidNext. Equality and hashing
 * use both, so two results match only when both agree.
 */
package app.email;

public final class Ok implements EmailResult {

    /**
     * In IMAP, a change in UIDVALIDITY means that UIDs seen earlier no longer name the same
     * messages.
     */
    public final long uidValidity;
    public final long uidNext;

    public Ok(long uidValidity, long uidNext) {
        this.uidValidity = uidValidity;
        this.uidNext = uidNext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Ok)) return false;
        Ok that = (Ok) obj;
        if (this.uidValidity != that.uidValidity) return false;
        return this.uidNext == that.uidNext;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.uidValidity);
        result = 31 * result + Long.hashCode(this.uidNext);
        return result;
    }

    @Override
    public final String toString() {
        return "Ok(uidValidity=" + this.uidValidity + ", uidNext=" + this.uidNext + ")";
    }
}
