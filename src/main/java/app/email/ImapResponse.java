/*
 * Pairs the joined text of one IMAP response with the literal blocks read out of it, compared by
 * value over both fields.
 */
package app.email;

import java.util.ArrayList;

public final class ImapResponse {
    public final String line;
    /**
     * Filled by ImapConnection.readResponse in arrival order, with a byte array per kept literal
     * and null per discarded one; list equality compares byte arrays by identity, not content.
     */
    public final ArrayList<byte[]> literals;

    public ImapResponse(String line, ArrayList<byte[]> literals) {
        this.line = line;
        this.literals = literals;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ImapResponse)) {
            return false;
        }
        ImapResponse other = (ImapResponse) o;
        if (!this.line.equals(other.line)) {
            return false;
        }
        if (!literals.equals(other.literals)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = line.hashCode() * 31;
        return literals.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ImapResponse(line=" + line + ", literals=" + literals + ")";
    }
}
