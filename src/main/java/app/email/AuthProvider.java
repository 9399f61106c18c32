/*
 * The mail services an account can be on, with the id stored under "mail_provider" and the IMAP
 * host (implicit TLS, port 993). Gmail signs in with the address and an app password (LOGIN),
 * Microsoft with an OAuth access token (XOAUTH2). The e-mail service names it mail.MailProvider.
 */
package app.email;

public enum AuthProvider {
    GMAIL("gmail", "imap.gmail.com"),
    MICROSOFT("microsoft", "outlook.office365.com");

    public final String id;
    public final String imapHost;

    AuthProvider(String id, String imapHost) {
        this.id = id;
        this.imapHost = imapHost;
    }
}
