/*
 * Drives the e-mail watch end to end under Robolectric, against a GreenMail IMAPS server and a
 * MicrosoftTokenServer on port 443 that hands each access token it issues to mail::setUser. The
 * first test signs in from the settings screen and lets the EmailWatchService the app started read
 * the inbox. It then checks the stored reading and that the saved refresh token was replaced. The
 * second test seeds a refresh token the server never issued and expects the watch to record AUTH
 * and stop itself. start and stop run around every test, so neither server nor the service
 * outlives it.
 */
package co.milerio.app.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import androidkeystore.AndroidKeyStoreProvider;
import app.async.MailboxCheckTest;
import app.email.AuthProvider;
import app.email.EmailAccountStore;
import co.milerio.app.MainActivity;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import common.EncryptTextKt;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.ConscryptMode;
import servers.MicrosoftTokenServer;
import stubs.compose.engine.Driver;

/** The Outlook watch: signed in from the e-mail settings, it swaps the refresh token and reads the inbox over XOAUTH2. */
@RunWith(RobolectricTestRunner.class)
// GreenMail sets the JDK's cipher suites on its server sockets, which Conscrypt's refuse.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OutlookWatchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The watch's own preference file: the tests seed last_uid, uid_validity and the account keys
     * here and read last_reading and last_error back from it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("email_account", 0);
    private GreenMail mail;
    private MicrosoftTokenServer tokens;
    /**
     * Stays null until a test builds the watch, which is why stop checks it before destroying.
     */
    private ServiceController<EmailWatchService> service;

    @Before
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        mail = MailboxCheckTest.startImaps();
        // GreenMail's XOAUTH2 takes the user's password as the bearer token, so each issued access token becomes it.
        tokens = new MicrosoftTokenServer(443, "src/test/resources/tls/hosts.p12", "changeit".toCharArray(), mail::setUser);
    }

    @After
    public void stop() {
        // A test that fails before building the service leaves this null, and closing the servers
        // must still happen.
        if (service != null) service.destroy();
        tokens.close();
        mail.stop();
    }

    private void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 100 ms for up to 30 s; the failure message carries the whole preference map
        // to show how far the watch got.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(100)) {
            assertTrue("timed out " + prefs.getAll(), System.currentTimeMillis() < end);
            // Idling the main looper each turn lets posted UI and service work run while the test
            // thread waits.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String notice(String from) {
        // Builds a raw message with CRLF line ends; only the From header varies, so the two
        // deliveries differ by sender alone.
        return "From: " + from + "\r\nTo: user@outlook.com\r\nSubject: Recibiste dinero\r\n"
                + "Content-Type: text/plain; charset=UTF-8\r\n\r\nRecibiste $42.500 de Pedro Gomez en tu cuenta.\r\n";
    }

    @Test
    public void signedInFromTheSettingsTheWatchStoresABankEmailAndKeepsTheRotatedToken() throws Exception {
        // Marks onboarding as seen before the activity is set up, so the run starts past it.
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Driver d = Driver.of(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
        d.onText("Ajustes").click();
        d.onText("Correo del banco").click();
        // A refused sign-in shows its error line; the one then authorized shows its address and the watch on.
        d.onText("Entrar con Microsoft (Outlook, Hotmail)").click();
        // The state is read from the browser intent the sign-in started, so the error redirect
        // answers that pending sign-in.
        String state = Uri.parse(shadowOf(app).getNextStartedActivity().getData().toString()).getQueryParameter("state");
        Robolectric.buildActivity(MicrosoftAuthRedirectActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("co.milerio.app://auth?error=access_denied&state=" + state))).create();
        await(() -> d.has("No se pudo entrar con Microsoft"));
        d.onText("Entrar con Microsoft (Outlook, Hotmail)").click();
        // authorize takes the sign-in URL and returns the redirect URI that carries the code for
        // this address.
        String back = tokens.authorize(shadowOf(app).getNextStartedActivity().getData().toString(), "user@outlook.com");
        Robolectric.buildActivity(MicrosoftAuthRedirectActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(back))).create();
        await(() -> d.root().tree().all().stream().anyMatch(n -> "user@outlook.com".equals(n.value)));
        // The switch is the parent node of its label, so checked there means the watch is on.
        assertTrue(d.dump(), d.onText("Revisar el correo").node.parent.checked);
        EmailAccountStore store = new EmailAccountStore(app);
        // A one-element array lets the lambda below keep the intent it matched.
        Intent[] watch = {null};
        // Started intents other than the watch are taken from the queue and skipped until the
        // watch's own intent appears.
        await(() -> (watch[0] = shadowOf(app).getNextStartedService()) != null
                && EmailWatchService.class.getName().equals(watch[0].getComponent().getClassName()));
        // The refresh token saved at sign-in, kept to compare after the watch has refreshed it.
        String signedIn = store.getAccount().password;

        // The watch resumes after UID 1 (as if it had read it), so the bank notice after it is new.
        GreenMailUser user = mail.getUserManager().getUser("user@outlook.com");
        user.deliver(GreenMailUtil.newMimeMessage(notice("Amigo <amigo@correo.example>")));
        // last_uid 1 with the inbox's current UID validity makes the first delivered message count
        // as already read.
        prefs.edit().putLong("last_uid", 1L).putLong("uid_validity", mail.getManagers().getImapHostManager().getInbox(user).getUidValidity()).apply();
        user.deliver(GreenMailUtil.newMimeMessage(notice("Nequi <alertas@notificaciones.nequi.com.co>")));

        // The service is built from the very intent the app started, so it runs with the extras
        // the settings screen set.
        service = Robolectric.buildService(EmailWatchService.class, watch[0]).create().startCommand(0, 1);
        await(() -> prefs.getString("last_reading", "").startsWith("STORED"));
        // The body's $42.500 is stored as 4250000, that is 42500 × 100.
        assertEquals("STORED|nequi|4250000|1", prefs.getString("last_reading", null));
        // A different stored password shows the rotated refresh token from the token server was
        // kept.
        assertNotEquals(signedIn, store.getAccount().password);
    }

    @Test
    public void aRefusedRefreshRecordsAuthAndStops() throws Exception {
        // Seeds an enabled Microsoft account whose refresh token is an encrypted value the token
        // server never issued.
        prefs.edit().putString("address", "user@outlook.com").putString("password", EncryptTextKt.encryptText("forged"))
                .putString("mail_provider", AuthProvider.MICROSOFT.id).putBoolean("enabled", true).apply();
        service = Robolectric.buildService(EmailWatchService.class).create().startCommand(0, 1);
        await(() -> "AUTH".equals(prefs.getString("last_error", null)));
        // Recording AUTH comes first and the self-stop follows, so the two waits run in that
        // order.
        await(() -> shadowOf(service.get()).isStoppedBySelf());
    }
}
