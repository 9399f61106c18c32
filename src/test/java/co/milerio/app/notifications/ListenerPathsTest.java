/*
 * Covers three more listener paths, each with a listener built fresh through Robolectric. A
 * notification posted by the default SMS app and titled with a bank's short code is stored as an
 * SMS capture under the bank's name rather than the SMS app's package, and is logged. A selected
 * bank app installed with a certificate whose hash is not listed is still stored, but flagged
 * unverified. Connecting the listener starts the speaker service.
 */
package co.milerio.app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import app.sms.TrustedApps;
import co.milerio.app.speaker.SpeakerService;

import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSigningInfo;
import org.robolectric.shadows.ShadowTelephony;

/** The listener's other paths: a bank SMS shown by the SMS app, a bank app whose certificate is not listed, and the connect callback. */
@RunWith(RobolectricTestRunner.class)
public class ListenerPathsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshDatabase() {
        CaptureDatabase.instance = null;
    }

    /**
     * Static so that each test can pass in its own listener; the post time becomes the instant
     * rowsAt reads back.
     */
    private static void post(MileRioNotificationListener listener, String pkg, String title, String text, long postTime) {
        Notification notification = new Notification.Builder(RuntimeEnvironment.getApplication(), "n").setContentTitle(title).setContentText(text).build();
        listener.onNotificationPosted(new StatusBarNotification(pkg, pkg, 1, null, 10123, 0, notification, Process.myUserHandle(), null, postTime));
    }

    private List<Capture> rowsAt(long epochMs) {
        return CaptureDatabase.Companion.getDatabase(app).queryBetween(epochMs, epochMs + 1);
    }

    @Test
    public void aBankSmsShownByTheDefaultSmsAppIsStoredAndLogged() {
        // Makes the messaging package the default SMS app. Nothing is written to selected_packages
        // in this test.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage("com.google.android.apps.messaging");
        long at = 1_741_190_300_000L;
        // The title carries the sender's short code and the text carries the bank message, the way
        // an SMS app shows them.
        post(Robolectric.buildService(MileRioNotificationListener.class).create().get(), "com.google.android.apps.messaging", "85540",
                "Bancolombia: Recibiste una transferencia por $150.000 de ANA LOPEZ en tu cuenta *1234 el 05/03/2025 10:15", at);
        List<Capture> rows = rowsAt(at);
        assertEquals(1, rows.size());
        // The row is filed under the bank, not under the messaging package that posted it.
        assertEquals("bancolombia", rows.get(0).packageName);
        assertEquals(CaptureSource.SMS, rows.get(0).source);
        String log = app.getSharedPreferences("milerio_sms_diag", 0).getString("entries", "");
        // The log records the package that posted the notice, here the messaging app.
        assertTrue(log, log.contains("\"outcome\":\"STORED\"") && log.contains("com.google.android.apps.messaging"));
    }

    @Test
    public void aBankAppWhoseCertificateIsNotListedIsStoredUnverified() throws Exception {
        app.getSharedPreferences("qr_libre_settings", 0).edit().putStringSet("selected_packages", Collections.singleton("com.nu.production")).commit();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.nu.production";
        info.signingInfo = new SigningInfo();
        ((ShadowSigningInfo) Shadow.extract(info.signingInfo)).setSignatures(new Signature[] {new Signature("0a0b0c0d")});
        shadowOf(app.getPackageManager()).installPackage(info);
        // Guards the setup: if the install gave no hash, a false verified flag below would prove
        // nothing about the certificate check.
        assertEquals(1, TrustedApps.getSignatureHashes(app.getPackageManager(), "com.nu.production").size());
        long at = 1_741_190_400_000L;
        post(Robolectric.buildService(MileRioNotificationListener.class).create().get(), "com.nu.production",
                "Recibiste $1.234,56 en tu cuenta", "Te llegó dinero de Juan Pérez.", at);
        List<Capture> rows = rowsAt(at);
        assertEquals(1, rows.size());
        // The notice is stored, not dropped; a certificate that does not match only clears
        // verified.
        assertFalse(rows.get(0).verified);
    }

    @Test
    public void connectingTheListenerStartsTheSpeakerService() {
        Robolectric.buildService(MileRioNotificationListener.class).create().get().onListenerConnected();
        boolean started = false;
        // Drains the whole queue of started services, since more than one may be started; the |=
        // keeps the result whatever their order.
        for (android.content.Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            started |= SpeakerService.class.getName().equals(intent.getComponent().getClassName());
        }
        assertTrue(started);
    }
}
