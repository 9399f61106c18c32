/*
 * Checks two pieces of history logic through direct calls. isCreditCapture decides by the user's
 * verdict when there is one and by the verified flag otherwise, and formatMoneyCents turns cents
 * into peso text. The second test inserts a capture, runs the delete task to completion on the
 * current thread, and checks that the database is empty and that SharedCounter's counter went up
 * by exactly one.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.async.AppUtils;
import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import app.capture.PaymentType;
import app.capture.SharedCounter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The history's share summary counts payments by the user's verdict; its delete job empties the store. */
@RunWith(RobolectricTestRunner.class)
public class HistoryActionsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the verdict and the verified flag vary, so each assertion isolates one case.
     */
    private static Capture capture(PaymentType verdict, boolean verified) {
        return new Capture(1, "com.nu.production", "Nu", "Recibiste $1.234,56 en tu cuenta", "Te llegó dinero de Juan Pérez.",
                0L, verdict, CaptureSource.NOTIFICATION, verified);
    }

    @Test
    public void theSummaryFollowsTheVerdictAndFormatsPesos() throws Exception {
        // With a null verdict the result follows verified (true, then false); a NOT_PAYMENT
        // verdict wins over verified true, and a PAYMENT verdict wins over verified false.
        assertTrue(AppUtils.isCreditCapture(capture(null, true)));
        assertFalse(AppUtils.isCreditCapture(capture(null, false)));
        assertFalse(AppUtils.isCreditCapture(capture(PaymentType.NOT_PAYMENT, true)));
        assertTrue(AppUtils.isCreditCapture(capture(PaymentType.PAYMENT, false)));
        // 123_456 cents is 1.234 pesos and 56 cents, written with a dot between thousands and a
        // comma before the cents; 1_500_000 cents is 15.000 pesos, shown with no decimal part
        // because the cents are zero.
        assertEquals("$1.234,56", AppUtils.formatMoneyCents(123_456L));
        assertEquals("$15.000", AppUtils.formatMoneyCents(1_500_000L));
    }

    @Test
    public void deletingTheHistoryEmptiesTheStoreAndSignalsIt() throws Exception {
        CaptureDatabase db = CaptureDatabase.Companion.getDatabase(context);
        db.insertCapture("com.nu.production", "Nu", "Recibiste $10.000", "Te llegó dinero.", 5_000L, CaptureSource.NOTIFICATION, true);
        // The counter is read before the delete, so the check is relative and holds whatever
        // earlier tests did to it.
        long before = (Long) SharedCounter.counter.getValue();
        // runBlocking waits for the delete task, so the checks that follow see its effect.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new DeleteConfirmContent.DeleteTask(db, null));
        assertEquals(0, db.latest(10).size());
        assertEquals(before + 1, (long) (Long) SharedCounter.counter.getValue());
    }
}
