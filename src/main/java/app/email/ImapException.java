/*
 * An IOException tagged with an ImapErrorType kind, so a caller can branch on the failure category
 * instead of parsing the message.
 */
package app.email;

import java.io.IOException;

public final class ImapException extends IOException {
    public final ImapErrorType kind;
    public ImapException(ImapErrorType type, String message) {
        // The two-argument form passes a null cause.
        super(message, null);
        this.kind = type;
    }
    public ImapException(ImapErrorType type, String message, Throwable cause) {
        super(message, cause);
        this.kind = type;
    }
}
