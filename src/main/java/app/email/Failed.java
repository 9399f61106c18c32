/*
 * Reports an IMAP attempt that ended in an error and carries the error type. Equality compares
 * only that type, by identity.
 */
package app.email;

public final class Failed implements EmailResult {

    public final ImapErrorType failure;

    public Failed(ImapErrorType failure) {
        this.failure = failure;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof Failed)) return false;
        Failed that = (Failed) obj;
        return this.failure == that.failure;
    }

    @Override
    public final int hashCode() {
        // failure is dereferenced here, so it must not be null.
        int result = this.failure.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "Failed(failure=" + this.failure + ")";
    }
}
