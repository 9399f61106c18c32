/*
 * An authorization code with the PKCE verifier that must go with it to the token endpoint. The
 * result job reads it under this name; the redirect publishes it as Authorized.
 */
package app.email;

public abstract class AuthorizationCode {
    public final String code;
    public final String verifier;

    protected AuthorizationCode(String code, String verifier) {
        this.code = code;
        this.verifier = verifier;
    }
}
