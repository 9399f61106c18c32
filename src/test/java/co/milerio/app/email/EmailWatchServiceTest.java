/*
 * Runs EmailWatchService against a GreenMail IMAPS server started by MailboxCheckTest.startImaps,
 * with the account stored in the email_account preferences. watch() saves an encrypted password
 * and the enabled flag, then creates and starts the service. await() polls those preferences,
 * where the service records its last reading, error, UID and check time. The tests cover storing a
 * bank notice but not a shop's, reading an ungrouped amount, a refused login, and a retry after
 * the server was unreachable.
 */
package co.milerio.app.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Looper;
import androidkeystore.AndroidKeyStoreProvider;
import app.async.MailboxCheckTest;
import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import app.email.AuthProvider;
import app.email.EmailAccountStore;
import com.icegreen.greenmail.store.MailFolder;
import com.icegreen.greenmail.user.GreenMailUser;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import common.EncryptTextKt;
import java.util.ArrayList;
import java.util.List;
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

/** The e-mail watch service against GreenMail on loopback, reached by Gmail's IMAP host name. */
@RunWith(RobolectricTestRunner.class)
// GreenMail sets the JDK's cipher suites on its server sockets, which Conscrypt's refuse.
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EmailWatchServiceTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The service writes its state to this same file, so the tests read their results from it.
     */
    private final SharedPreferences prefs = app.getSharedPreferences("email_account", 0);
    private GreenMail mail;
    private ServiceController<EmailWatchService> service;

    @Before
    public void start() {
        AndroidKeyStoreProvider.install();
        // The database instance is static; a fresh one opens this test's application's file.
        CaptureDatabase.instance = null;
        mail = MailboxCheckTest.startImaps();
    }

    @After
    public void stop() {
        // The service is null when a test fails before watch() runs.
        if (service != null) service.destroy();
        mail.stop();
    }

    private void watch(String password) {
        // The password is saved encrypted, and that needs the key store provider installed in
        // start().
        prefs.edit().putString("address", "user@gmail.com").putString("password", EncryptTextKt.encryptText(password))
                .putString("mail_provider", AuthProvider.GMAIL.id).putBoolean("enabled", true).apply();
        // startCommand runs onStartCommand with flags 0 and start id 1.
        service = Robolectric.buildService(EmailWatchService.class).create().startCommand(0, 1);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // The loop idles the main looper every 100 ms and fails with "timed out" once 30 s have
        // passed.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean(); Thread.sleep(100)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String message(String from, String body) {
        // The body is quoted-printable, so a body with =C3=AD style escapes has to be decoded
        // before it is read.
        return "From: " + from + "\r\nTo: user@gmail.com\r\nSubject: Recibiste dinero en tu cuenta\r\n"
                + "Date: Tue, 3 Jun 2025 10:15:30 -0500\r\nMIME-Version: 1.0\r\nContent-Type: text/plain; charset=UTF-8\r\n"
                + "Content-Transfer-Encoding: quoted-printable\r\n\r\nHola,\r\n" + body + "\r\n";
    }

    /** A mailbox with one old message; the watch resumes after its UID 1, so what comes after it is new. */
    private GreenMailUser mailboxAfterOneOldMessage() throws Exception {
        GreenMailUser user = mail.setUser("user@gmail.com", "abcdefghijklmnop");
        MailFolder inbox = mail.getManagers().getImapHostManager().getInbox(user);
        user.deliver(GreenMailUtil.newMimeMessage(message("Amigo <amigo@correo.example>", "Hola")));
        // The saved last UID of 1 and the inbox's UID validity make the watch take only later
        // messages as new.
        prefs.edit().putLong("last_uid", 1L).putLong("uid_validity", inbox.getUidValidity()).apply();
        return user;
    }

    @Test
    public void aBankNoticeInTheInboxIsStoredAndAShopsIsNot() throws Exception {
        GreenMailUser user = mailboxAfterOneOldMessage();
        // This notice comes from a shop's address, and the test expects no capture from it.
        user.deliver(GreenMailUtil.newMimeMessage(message("Tienda <ventas@tienda.example>", "Recibiste $20.000 de Tienda.")));
        user.deliver(GreenMailUtil.newMimeMessage(message("Nequi <alertas@notificaciones.nequi.com.co>",
                "Recibiste $150.000 de Ana Mar=C3=ADa L=C3=B3pez en tu cuenta de ahorros *1234.")));

        watch("abcdefghijklmnop");
        await(() -> prefs.getString("last_reading", "").startsWith("STORED"));

        // The amount 150.000 is recorded as 15000000, two more digits; the last field is 2 here,
        // where two messages follow UID 1.
        assertEquals("STORED|nequi|15000000|2", prefs.getString("last_reading", null));
        // The last UID moves past both new messages, up to 3.
        assertEquals(3L, prefs.getLong("last_uid", 0L));
        List<Capture> email = new ArrayList<>();
        for (Capture capture : CaptureDatabase.Companion.getDatabase(app).latest(200)) {
            if (capture.source == CaptureSource.EMAIL) email.add(capture);
        }
        assertEquals(1, email.size());
        // The stored body keeps only the amount and the first two names of the sender, decoded
        // from quoted-printable.
        assertEquals("Recibiste $150.000. De: Ana María", email.get(0).body);
        // The capture's time is the instant in the message's Date header, with its offset applied.
        assertEquals(1748963730000L, email.get(0).epochMs);
        // The stored account prints without its password.
        assertFalse(String.valueOf(new EmailAccountStore(app).getAccount()).contains("abcdefghijklmnop"));
    }

    @Test
    public void anUngroupedAmountIsReadWhole() throws Exception {
        mailboxAfterOneOldMessage().deliver(GreenMailUtil.newMimeMessage(message("Nequi <alertas@notificaciones.nequi.com.co>",
                "Recibiste $1500000 de Ana en tu cuenta de ahorros *1234.")));

        watch("abcdefghijklmnop");
        await(() -> prefs.getString("last_reading", "").startsWith("STORED"));

        // 1500000 written without group separators becomes 150000000, again two more digits.
        assertEquals("STORED|nequi|150000000|1", prefs.getString("last_reading", null));
    }

    @Test
    public void aRefusedLoginRecordsAuthAndStops() throws Exception {
        mail.setUser("user@gmail.com", "abcdefghijklmnop");
        // With a wrong password the service records AUTH and stops itself without waiting for a
        // retry.
        watch("wrong");
        await(() -> "AUTH".equals(prefs.getString("last_error", null)));
        await(() -> shadowOf(service.get()).isStoppedBySelf());
    }

    @Test
    public void anUnreachableServerIsRetriedAfterABackOff() throws Exception {
        // With the server stopped before the first pass, the service records NETWORK.
        mail.stop();
        watch("abcdefghijklmnop");
        await(() -> "NETWORK".equals(prefs.getString("last_error", null)));
        mail = MailboxCheckTest.startImaps();
        mail.setUser("user@gmail.com", "abcdefghijklmnop");
        // The first retry comes 5 s later; that pass clears the error and records when it looked.
        await(() -> prefs.getString("last_reading", null) != null);
        assertTrue(prefs.getLong("last_check_ms", 0L) > 0L);
        assertEquals(null, prefs.getString("last_error", null));
        // The retry pass finds no new mail, so its reading is IDLE with an empty bank, a zero
        // amount and a zero count.
        assertEquals("IDLE||0|0", prefs.getString("last_reading", null));
    }
}
