/*
 * What a Microsoft sign-in yields for the e-mail settings: the mailbox address from the id token,
 * the refresh token the watch swaps for access tokens, and the result of the mailbox check made
 * with the first access token.
 */
package app.lang;

import app.email.EmailResult;

public final class MicrosoftCredentials {
    public final String address;
    public final String refreshToken;
    public final EmailResult check;

    public MicrosoftCredentials(String address, String refreshToken, EmailResult check) {
        this.address = address;
        this.refreshToken = refreshToken;
        this.check = check;
    }
}
