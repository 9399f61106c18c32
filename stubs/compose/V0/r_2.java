/*
 * Stands in for Compose UI's PopupProperties under its obfuscated name.
 */
package V0;

public final class r_2 {
}
