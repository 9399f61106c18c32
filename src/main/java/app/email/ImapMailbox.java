/*
 * Immutable pair of a mailbox's UIDVALIDITY and UIDNEXT numbers, compared and hashed by value over
 * both fields.
 */
package app.email;

public final class ImapMailbox {
    public final long uidValidity;
    public final long uidNext;

    public ImapMailbox(long uidValidity, long uidNext) {
        this.uidValidity = uidValidity;
        this.uidNext = uidNext;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImapMailbox)) {
            return false;
        }
        ImapMailbox other = (ImapMailbox) o;
        if (this.uidValidity != other.uidValidity) {
            return false;
        }
        return uidNext == other.uidNext;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(uidValidity) + hash(uidNext), so equal mailboxes hash equally and
        // swapping the two numbers usually changes the hash.
        int result = Long.hashCode(uidValidity) * 31;
        return Long.hashCode(uidNext) + result;
    }

    @Override
    public final String toString() {
        return "ImapMailbox(uidValidity=" + uidValidity + ", uidNext=" + uidNext + ")";
    }
}
