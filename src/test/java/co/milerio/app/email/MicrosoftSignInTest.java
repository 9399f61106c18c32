package co.milerio.app.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidkeystore.AndroidKeyStoreProvider;
import app.async.MailboxCheckTest;
import app.email.AccessDenied;
import app.email.AuthProvider;
import app.email.EmailAccount;
import app.email.EmailAccountStore;
import app.email.Authorized;
import app.email.ImapSupport;
import app.email.MicrosoftCancelled;
import app.email.OAuthTokenClient;
import app.email.ParseOk;
import app.email.ParseRejected;
import app.email.ui.EmailSettingsUtils;
import com.icegreen.greenmail.util.GreenMail;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;
import servers.MicrosoftTokenServer;

/** The Microsoft sign-in: browser, redirect, code exchange at the token stand-in and the Outlook mailbox check. */
@RunWith(RobolectricTestRunner.class)
// GreenMail sets the JDK's cipher suites on its server sockets, which Conscrypt's refuse.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MicrosoftSignInTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GreenMail mail;
    private MicrosoftTokenServer tokens;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        mail = MailboxCheckTest.startImaps();
        tokens = new MicrosoftTokenServer(443, "src/test/resources/tls/hosts.p12", "changeit".toCharArray(), mail::setUser);
    }

    @After
    public void stop() {
        tokens.close();
        mail.stop();
    }

    private Object redirect(String uri) {
        Robolectric.buildActivity(MicrosoftAuthRedirectActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).create();
        return ImapSupport.scope.getValue();
    }

    private String signInPage() throws Exception {
        EmailSettingsUtils.startMicrosoftSignIn(app);
        return shadowOf(app).getNextStartedActivity().getData().toString();
    }

    @Test
    public void aCodeForTheSavedStateYieldsTheOutlookAccountAndItsMailboxCheck() throws Exception {
        Object outcome = redirect(tokens.authorize(signInPage(), "user@outlook.com"));
        assertTrue(String.valueOf(outcome), outcome instanceof Authorized);

        // The redirect hands the code to the result job; the account is stored once its mailbox check answers Ok.
        EmailAccountStore store = new EmailAccountStore(app);
        for (long end = System.currentTimeMillis() + 30000; store.getAccount() == null; Thread.sleep(100)) {
            assertTrue("not stored", System.currentTimeMillis() < end);
        }
        EmailAccount account = store.getAccount();
        assertEquals("user@outlook.com", account.address);
        assertEquals(AuthProvider.MICROSOFT, account.provider);
        // The watch redeems the refresh token with the same client id; a token the service never issued is refused.
        assertTrue(new OAuthTokenClient().refreshAccessToken(account.password) instanceof ParseOk);
        assertEquals(new ParseRejected("invalid_grant"), new OAuthTokenClient().refreshAccessToken("forged"));
    }

    @Test
    public void anotherStateIsCancelledAndARefusalIsNoSuccess() throws Exception {
        String back = tokens.authorize(signInPage(), "user@outlook.com");
        assertEquals(MicrosoftCancelled.INSTANCE, redirect(back.replaceAll("state=[^&]*", "state=other")));
        // The pending sign-in answered that redirect, so the right one now finds nothing saved.
        assertEquals(MicrosoftCancelled.INSTANCE, redirect(back));

        String state = Uri.parse(signInPage()).getQueryParameter("state");
        assertEquals(new AccessDenied("access_denied"), redirect("co.milerio.app://auth?error=access_denied&state=" + state));
    }
}
