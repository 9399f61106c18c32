/*
 * Small helpers for Gmail addresses: a pattern that accepts only gmail.com or googlemail.com
 * addresses, a canonical form for comparing addresses, and removal of whitespace.
 */
package app.email;

import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlin.text.CharsKt;

import java.util.Locale;

/**
 * Helpers for Gmail account addresses.
 */
public abstract class GmailAddresses {

    /**
     * Anchored at both ends, so any text before or after the address, spaces included, makes the
     * whole string fail.
     */
    public static final Regex gmailPattern =
            new Regex("^[A-Za-z0-9._%+\\-]+@(gmail\\.com|googlemail\\.com)$");

    public static final String normalizeEmail(String raw) {
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        Locale locale = Locale.ROOT;
        // Locale.ROOT gives the same lower-case form on every device language.
        return trimmed.toLowerCase(locale);
    }

    public static final String removeWhitespace(String text) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        int length = text.length();
        while (i < length) {
            char c = text.charAt(i);
            // Every character that CharsKt.isWhitespace accepts is dropped, wherever it appears,
            // not only at the ends.
            if (!CharsKt.isWhitespace(c)) {
                builder.append(c);
            }
            i++;
        }
        String result = builder.toString();
        return result;
    }
}
