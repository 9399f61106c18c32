/*
 * Drives bank notices into capture the way Android hands them over, then checks the stored rows.
 * The notification test builds a listener service and calls onNotificationPosted directly. The SMS
 * test builds raw 3GPP PDUs, broadcasts them to BankSmsReceiver and runs the main looper until
 * they are handled. Each check reads back only the rows stamped at one exact millisecond and
 * reparses them with NoticeParser, so it tests what was stored and not what the listener returned.
 */
package co.milerio.app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.NoticeParser;
import app.capture.PaymentNotice;
import app.capture.SharedCounter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bank notices reach the capture database as Android delivers them: to the listener and to the SMS receiver. */
@RunWith(RobolectricTestRunner.class)
public class CaptureEntryPointsTest {
    /**
     * Robolectric's application for the current test, which holds the preferences and the database
     * the code under test uses.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** The database helper that an earlier test cached holds that test's rows; each test starts from its own. */
    @Before
    public void freshDatabase() {
        CaptureDatabase.instance = null;
    }

    /**
     * Reads rows in the one-millisecond window starting at epochMs. A notification's post time, or
     * an SMS's PDU timestamp, becomes the row time, so this window picks out the single notice
     * that one step produced.
     */
    private List<Capture> rowsAt(long epochMs) {
        return CaptureDatabase.Companion.getDatabase(app).queryBetween(epochMs, epochMs + 1);
    }

    private void post(String pkg, String title, String text, long postTime) {
        // Written on every call, before the listener is built, so both packages count as selected
        // whichever test runs first.
        app.getSharedPreferences("qr_libre_settings", 0).edit()
                .putStringSet("selected_packages", new HashSet<>(Arrays.asList("com.nu.production", "com.nequi.MobileApp"))).commit();
        MileRioNotificationListener listener = Robolectric.buildService(MileRioNotificationListener.class).create().get();
        Notification notification = new Notification.Builder(app, "bank").setContentTitle(title).setContentText(text).build();
        // The last argument, postTime, is the instant that rowsAt later looks the row up by.
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 10123, 0, notification, Process.myUserHandle(), null, postTime));
    }

    @Test
    public void aCreditFromASelectedAppIsStoredAndCountedAndADebitIsNot() {
        // The counter is static and keeps its value from earlier tests, so the check is relative:
        // take a baseline now, then expect baseline plus one after one credit.
        long counted = (Long) SharedCounter.counter.getValue();
        post("com.nu.production", "Recibiste $1.234,56 en tu cuenta", "Te llegó dinero de Juan Pérez.", 1_741_190_100_000L);
        List<Capture> rows = rowsAt(1_741_190_100_000L);
        assertEquals(1, rows.size());
        PaymentNotice notice = NoticeParser.parseNotice(rows.get(0).packageName, rows.get(0).title, rows.get(0).body);
        // "$1.234,56" uses dots for thousands and a comma for cents, so it is 1234.56, which is
        // 123456 in minor units.
        assertEquals(123_456L, notice.amountMinor);
        assertEquals("Juan Pérez", notice.payerName);
        assertEquals(counted + 1, (long) (Long) SharedCounter.counter.getValue());

        post("com.nequi.MobileApp", "Envío de plata exitoso", "Enviaste $20.000 a Ana", 1_741_190_200_000L);
        // A debit ("Enviaste") from a selected app leaves no row at its post time.
        assertEquals(0, rowsAt(1_741_190_200_000L).size());
    }

    /** An SMS-DELIVER PDU (no SMSC, UCS-2 text of at most 70 characters) from [sender], stamped 2025-03-05 10:15:00 UTC. */
    private static byte[] pdu(String sender, String text) {
        byte[] body = text.getBytes(StandardCharsets.UTF_16BE);
        // After an empty SMSC field comes the first octet, then the sender's length counted in
        // digits rather than bytes, then its address type.
        StringBuilder hex = new StringBuilder("0004").append(String.format("%02X", sender.length())).append("81");
        // Digits are packed in semi-octets with the low digit first, so an odd count is padded
        // with F: "85540" becomes 85 54 0F and is written as 58 45 F0.
        String digits = sender.length() % 2 == 0 ? sender : sender + "F";
        for (int i = 0; i < digits.length(); i += 2) hex.append(digits.charAt(i + 1)).append(digits.charAt(i));
        // Protocol id 00 and coding scheme 08 (UCS-2) come next, then the seven-octet timestamp
        // and the text length in bytes. UTF-16BE doubles the character count, so 70 characters
        // give 140 bytes, the one-PDU limit.
        hex.append("0008").append("52305001510000").append(String.format("%02X", body.length));
        for (byte b : body) hex.append(String.format("%02X", b));
        byte[] out = new byte[hex.length() / 2];
        // Every two hex characters become one byte.
        for (int i = 0; i < out.length; i++) out[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        return out;
    }

    private void receive(String sender, String... parts) {
        // Set again on every call, before the broadcast, so each delivery sees direct capture
        // switched on and RECEIVE_SMS granted.
        app.getSharedPreferences("saldovoz_direct_sms", 0).edit().putBoolean("enabled", true).commit();
        shadowOf(app).grantPermissions(Manifest.permission.RECEIVE_SMS);
        // All parts go into one intent's pdus array, in order, as Android delivers a multipart
        // message.
        Object[] pdus = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) pdus[i] = pdu(sender, parts[i]);
        Intent intent = new Intent("android.provider.Telephony.SMS_RECEIVED").setClass(app, BankSmsReceiver.class)
                .putExtra("pdus", pdus).putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        // Broadcasts are delivered on the main looper, so idling it runs onReceive and anything
        // posted there before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aBankSmsIsStoredAndLoggedAndOneFromAnUnknownSenderIsNot() {
        // This is the PDU timestamp in milliseconds: 1_741_132_800 s at that day's midnight plus
        // 36_900 s gives 1_741_169_700 s.
        long at = 1_741_169_700_000L;
        receive("12345", "Bancolombia: Recibiste una transferencia por $90.000 de PEDRO ROJAS");
        // Checked first at the same instant. Because the bank SMS below adds exactly one row
        // there, the later count of 1 also shows that this message stayed out.
        assertEquals(0, rowsAt(at).size());

        // The text is split after "ANA " to keep each PDU within 70 characters. The parsed payer
        // "Ana Lopez" shows the parts were joined and the name recased.
        receive("85540", "Bancolombia: Recibiste una transferencia por $150.000 de ANA ",
                "LOPEZ en tu cuenta *1234 el 05/03/2025 10:15.");
        List<Capture> rows = rowsAt(at);
        assertEquals(1, rows.size());
        PaymentNotice notice = NoticeParser.parseNotice(rows.get(0).packageName, rows.get(0).title, rows.get(0).body);
        // "$150.000" is 150000 pesos, which is 15000000 in minor units.
        assertEquals(15_000_000L, notice.amountMinor);
        assertEquals("Ana Lopez", notice.payerName);
        String log = app.getSharedPreferences("milerio_sms_diag", 0).getString("entries", "");
        assertTrue(log, log.contains("\"outcome\":\"STORED\"") && log.contains("SMS directo"));
    }
}
