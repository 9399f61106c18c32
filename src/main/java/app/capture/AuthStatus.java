/*
 * The two pairing outcomes that carry no device: REJECTED when the e-mail or code is refused
 * (locally or with status 400, 401 or 422), FAILED for any other answer or an unreadable one.
 */
package app.capture;

public enum AuthStatus implements AuthResult {
    REJECTED,
    FAILED
}
