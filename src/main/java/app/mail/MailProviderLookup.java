/*
 * Finds the mail provider by the id stored under "mail_provider". Accounts saved before the
 * provider was stored have no id and are Gmail accounts, as is any id this version does not know.
 */
package app.mail;

import app.email.AuthProvider;

public final class MailProviderLookup {
    private MailProviderLookup() {
    }

    public static AuthProvider fromId(String id) {
        for (AuthProvider provider : AuthProvider.values()) {
            if (provider.id.equals(id)) {
                return provider;
            }
        }
        return AuthProvider.GMAIL;
    }
}
