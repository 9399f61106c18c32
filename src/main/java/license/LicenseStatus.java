/*
 * The licence status as the licence screens read it: an AllowedState or a BlockedState.
 * app.license.PairingStatus is the same thing under the name LicenseManager and the states use, so
 * it extends this one and one object answers to both names.
 */
package license;

public interface LicenseStatus {
}
