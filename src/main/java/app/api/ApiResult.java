/*
 * What a call to the e-mail validation server ends in, as the account screen's callbacks receive it
 * (the pairing outcome, AuthResult, is one).
 */
package app.api;

public interface ApiResult {
}
