/*
 * Stands in for Compose UI's text Locale under the project's invented name: the platform locale.
 */
package app.locale;

public final class LocaleKey {
    public final java.util.Locale locale;

    public LocaleKey(java.util.Locale locale) {
        this.locale = locale;
    }
}
