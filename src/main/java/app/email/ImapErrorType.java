/*
 * Failure categories carried in ImapException's kind field.
 */
package app.email;

public enum ImapErrorType {
    AUTH,
    NETWORK,
    TLS,
    PROTOCOL
}
