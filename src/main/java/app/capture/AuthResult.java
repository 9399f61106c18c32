/*
 * What a pairing by e-mail code ends in: an AuthStatus when the server refused or the call failed,
 * or the StoredDevice that the server created for this phone.
 */
package app.capture;

public interface AuthResult extends app.api.ApiResult {
}
