/*
 * Tests the capture path from text to stored row to parsed amount under Robolectric.
 * EmailSettingsUtils feeds SMS and notification bodies into CaptureDatabase and reports a
 * DiagnosticOutcome, NoticeParser turns a row's package, title and body into a PaymentNotice in
 * minor units, and dayRangeOf gives the millisecond range of one day that queryBetween reads.
 * SharedCounter.counter is read before and after to show the store step raises it once.
 */
package app.capture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.email.ui.EmailSettingsUtils;
import app.sms.DiagnosticOutcome;

import java.time.ZoneId;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Bank notices and SMS texts are read, stored once and summed by day. */
@RunWith(RobolectricTestRunner.class)
public class CaptureTest {
    private static final String SMS = "Bancolombia: Recibiste una transferencia por $150.000 de ANA LOPEZ en tu cuenta *1234 el 05/03/2025 10:15.";

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aBankSmsIsStoredOnceWithItsAmountAndPayer() {
        // Only the change from this baseline is checked, since the counter need not start at zero.
        long before = (Long) SharedCounter.counter.getValue();
        long at = 1_741_190_100_000L;
        List<String> bodies = Collections.singletonList(SMS);
        // The SMS is stored; the same body seen a minute later as a notification is DUPLICATE, and
        // a debit text is TEXT_NOT_RECOGNIZED, so a single row sits at at.
        assertEquals(DiagnosticOutcome.STORED, EmailSettingsUtils.processIncomingSms(context, AccountConstants.BANCOLOMBIA, bodies, at));
        // The same SMS seen again as the SMS app's notification, a minute later.
        assertEquals(DiagnosticOutcome.DUPLICATE, EmailSettingsUtils.processIncomingNotification(context, AccountConstants.BANCOLOMBIA, bodies, at + 60_000));
        assertEquals(DiagnosticOutcome.TEXT_NOT_RECOGNIZED, EmailSettingsUtils.processIncomingSms(context, AccountConstants.BANCOLOMBIA,
                Collections.singletonList("Bancolombia: Transferiste $50.000 desde tu cuenta *1234"), at));

        List<Capture> rows = CaptureDatabase.Companion.getDatabase(context).queryBetween(at, at + 1);
        assertEquals(1, rows.size());
        Capture row = rows.get(0);
        // An SMS row takes the bank's key as its package name, not an app package, and still
        // parses.
        assertEquals("bancolombia", row.packageName);
        assertEquals(CaptureSource.SMS, row.source);
        assertEquals(before + 1, (long) (Long) SharedCounter.counter.getValue());
        PaymentNotice notice = NoticeParser.parseNotice(row.packageName, row.title, row.body);
        // Dots are thousands separators and amounts are in hundredths, so $150.000 is 15,000,000;
        // the payer name comes back re-cased from capitals.
        assertEquals(15_000_000L, notice.amountMinor);
        assertEquals("Ana Lopez", notice.payerName);
    }

    @Test
    public void bankAppNoticesAreReadAndDebitsAreNot() {
        // Here the comma is the decimal mark, so $1.234,56 becomes 123,456 minor units.
        PaymentNotice nu = NoticeParser.parseNotice("com.nu.production", "Recibiste $1.234,56 en tu cuenta", "Te llegó dinero de Juan Pérez.");
        assertEquals(123_456L, nu.amountMinor);
        assertEquals("Juan Pérez", nu.payerName);
        // Two particles in a row stay part of the name.
        assertEquals("María de la Cruz", NoticeParser.parseNotice("com.nu.production", "Recibiste $1.234,56 en tu cuenta", "Te llegó dinero de María de la Cruz.").payerName);
        assertEquals(AccountConstants.NU, nu.bank);
        PaymentNotice nequi = NoticeParser.parseNotice("com.nequi.MobileApp", "Envío", "Ana María López te envió $50.000, ¡ya está en tu Nequi!");
        assertEquals(5_000_000L, nequi.amountMinor);
        // In this message form the payer name keeps two of the three words.
        assertEquals("Ana María", nequi.payerName);
        // A sent-money notice is classified DEBIT and parseNotice returns null for it, so it adds
        // nothing when totals are summed.
        assertEquals(NoticeKind.DEBIT, NoticeParser.classify("com.nequi.MobileApp", "Envío de plata exitoso", "Enviaste $20.000 a Ana"));
        assertNull(NoticeParser.parseNotice("com.nequi.MobileApp", "Envío de plata exitoso", "Enviaste $20.000 a Ana"));
    }

    @Test
    public void todaysRangeHoldsOnlyTodaysCaptures() {
        CaptureDatabase db = CaptureDatabase.Companion.getDatabase(context);
        ZoneId utc = ZoneId.of("UTC");
        // In UTC, 90,000,000 ms is 25 hours, on the second day since the epoch, whose range runs
        // from 86,400,000 to 172,800,000.
        DayRange today = PaymentHelpersKt.dayRangeOf(90_000_000L, utc);
        assertEquals(new DayRange(86_400_000L, 172_800_000L), today);
        db.insertCapture("nequi", "Nequi", "Pago", "Recibiste $50.000.", 90_000_000L, CaptureSource.SMS, true);
        db.insertCapture("nequi", "Nequi", "Pago", "Recibiste $7.000.", 100_000_000L, CaptureSource.SMS, true);
        // At 80,000,000 ms, about 22 hours, this one falls on the day before and is left out, so
        // the total is 5,000,000 + 700,000 = 5,700,000.
        db.insertCapture("nequi", "Nequi", "Pago", "Recibiste $9.000.", 80_000_000L, CaptureSource.SMS, true);
        long total = 0;
        for (Object item : db.queryBetween(today.start, today.end)) {
            Capture capture = (Capture) item;
            total += NoticeParser.parseNotice(capture.packageName, capture.title, capture.body).amountMinor;
        }
        assertEquals(5_700_000L, total);
    }
}
