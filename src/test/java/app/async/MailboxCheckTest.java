/*
 * Before each test a GreenMail IMAPS server starts on loopback, and after it stops. The test
 * creates a Gmail and an Outlook user, then expects checkMailbox and checkOutlookMailbox to answer
 * Ok with the inbox's UID validity and next UID, and Failed with AUTH when the password is wrong.
 */
package app.async;

import static org.junit.Assert.assertEquals;

import app.email.AuthProvider;
import app.email.Failed;
import app.email.ImapErrorType;
import app.email.Ok;
import com.icegreen.greenmail.imap.ImapHostManager;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

/** The mailbox check against an IMAP server on loopback, reached by the providers' host names. */
@RunWith(RobolectricTestRunner.class)
// GreenMail sets the JDK's cipher suites on its server sockets, which Conscrypt's refuse.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MailboxCheckTest {
    private GreenMail mail;

    /** GreenMail's IMAPS server on loopback port 993, started. */
    public static GreenMail startImaps() {
        // Port 993 with the IMAPS protocol; the startup timeout is 30000 ms.
        ServerSetup imaps = new ServerSetup(993, "localhost", ServerSetup.PROTOCOL_IMAPS);
        imaps.setServerStartupTimeout(30000);
        GreenMail mail = new GreenMail(imaps);
        mail.start();
        return mail;
    }

    @Before
    public void start() {
        mail = startImaps();
    }

    @After
    public void stop() {
        // Stopping after every test frees port 993 for the next start.
        mail.stop();
    }

    @Test
    public void itAnswersTheInboxStateOrWhyItFailed() throws Exception {
        ImapHostManager imap = mail.getManagers().getImapHostManager();
        // setUser creates the account; its inbox's UID validity and next UID are the exact values
        // the Ok result must carry.
        MailFolder gmail = imap.getInbox(mail.setUser("user@gmail.com", "abcdefghijklmnop"));
        MailFolder outlook = imap.getInbox(mail.setUser("user@outlook.com", "AT-1"));

        assertEquals(new Ok(gmail.getUidValidity(), gmail.getUIDNext()),
                AppUtils.checkMailbox(AuthProvider.GMAIL, "user@gmail.com", "abcdefghijklmnop"));
        assertEquals(new Ok(outlook.getUidValidity(), outlook.getUIDNext()), AppUtils.checkOutlookMailbox("user@outlook.com", "AT-1"));
        // The same Gmail account with a wrong password must fail as an authentication error, not
        // any other error type.
        assertEquals(new Failed(ImapErrorType.AUTH), AppUtils.checkMailbox(AuthProvider.GMAIL, "user@gmail.com", "wrong"));
    }
}
