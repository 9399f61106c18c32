/*
 * The licence status that LicenseManager.getLicenseStatus returns: AllowedState while the app may
 * run, BlockedState once the grace period or the licence is over. It is license.LicenseStatus
 * under the name the states implement.
 */
package app.license;

public interface PairingStatus extends license.LicenseStatus {
}
