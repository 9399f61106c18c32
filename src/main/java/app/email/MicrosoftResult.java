/*
 * What the Microsoft sign-in redirect came to, published on ImapSupport.authOutcome: Authorized with
 * the code and PKCE verifier, AccessDenied with the error the sign-in page returned, or
 * MicrosoftCancelled when the redirect was stale, foreign or empty.
 */
package app.email;

public interface MicrosoftResult {
}
