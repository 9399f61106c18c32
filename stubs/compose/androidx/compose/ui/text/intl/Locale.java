/*
 * Stands in for Compose UI's text Locale: locale is the platform locale it wraps.
 */
package androidx.compose.ui.text.intl;

public final class Locale {
    public final java.util.Locale locale;

    public Locale(java.util.Locale locale) {
        this.locale = locale;
    }
}
