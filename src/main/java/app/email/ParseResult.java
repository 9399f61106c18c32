/*
 * What a token request to the Microsoft identity endpoint came to: ParseOk with the tokens,
 * ParseRejected with the endpoint's error code, or ResponseFailure when nothing usable came back
 * (network, server error, a body that is not JSON). The Kotlin callers name it TokenResponse.
 */
package app.email;

public interface ParseResult {
}
