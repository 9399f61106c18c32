/*
 * The source tag a history row shows after the text: none, imported, email, SMS, or unverified
 * (ordinals 1 to 4 pick the source_* strings).
 */
package app.main;

public enum SourceTag {
    NONE,
    IMPORTED,
    EMAIL,
    SMS,
    UNVERIFIED
}
