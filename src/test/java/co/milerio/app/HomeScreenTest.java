/*
 * Drives MainActivity's home tab under Robolectric, against two captures written straight into
 * CaptureDatabase for one selected bank package. setUp fakes a finished first run: onboarding is
 * marked seen, one package is selected, listener access is granted and the listener is connected.
 * Each test then launches the activity through home() and polls with await until the expected text
 * appears. The tests cover the daily total and ordering, excluding a record from the total, the
 * app chooser shown when no package is selected, and back navigation from the licence screen.
 */
package co.milerio.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import app.capture.CaptureDatabase;
import app.capture.CaptureSource;
import co.milerio.app.notifications.MileRioNotificationListener;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.compose.engine.Driver;

/** The home tab through MainActivity: the stored captures, the record detail, back from the licence screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Onboarding seen, notification access granted, Nu chosen, the listener connected; two verified Nu captures today. */
    @Before
    public void setUp() {
        // The database instance is static, so clearing it makes getDatabase open a new database
        // for this test's application.
        CaptureDatabase.instance = null;
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        app.getSharedPreferences("qr_libre_settings", 0).edit()
                .putStringSet("selected_packages", Collections.singleton("com.nu.production")).commit();
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                app.getPackageName() + "/" + MileRioNotificationListener.class.getName());
        // Calls the connect callback that the system would normally call once access is granted.
        Robolectric.buildService(MileRioNotificationListener.class).create().get().onListenerConnected();
        CaptureDatabase db = CaptureDatabase.Companion.getDatabase(app);
        long now = System.currentTimeMillis();
        // This capture is two minutes older than the second one, and the ordering test depends on
        // that.
        db.insertCapture("com.nu.production", "Nu", "Recibiste $10.000 en tu cuenta", "Te llegó dinero de Ana Gómez.", now - 120_000,
                CaptureSource.NOTIFICATION, true);
        db.insertCapture("com.nu.production", "Nu", "Recibiste $2.500 en tu cuenta", "Te llegó dinero de Luis Rey.", now,
                CaptureSource.NOTIFICATION, true);
    }

    private Driver home() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Driver.of(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
    }

    /** Idles the main looper until the screen shows text, for at most 10 s. */
    public static void await(Driver d, String text) throws InterruptedException {
        // The loop runs at most 200 times with 50 ms between checks, which gives the 10 s limit.
        for (int i = 0; i < 200 && !d.has(text); i++) {
            Thread.sleep(50);
            // Idling the main looper runs pending work such as database results, and flush then
            // redraws the screen so that has() sees the new text.
            shadowOf(Looper.getMainLooper()).idle();
            d.flush();
        }
        assertTrue(d.dump(), d.has(text));
    }

    @Test
    public void theHomeTabListsTheCapturesNewestFirstWithTodaysTotal() throws Exception {
        Driver d = home();
        // 10.000 + 2.500 gives the total of 12.500 for the two captures of today.
        await(d, "$12.500");
        String dump = d.dump();
        assertTrue(dump, dump.contains("2 pagos hoy") && dump.contains("· 2 movimientos"));
        // In the dump, the newer capture's sender comes before the older one's.
        assertTrue(dump, dump.indexOf("Luis Rey") < dump.indexOf("Ana Gómez"));
    }

    @Test
    public void markingARecordNotAPaymentTakesItOutOfTheTotal() throws Exception {
        Driver d = home();
        await(d, "$12.500");
        // The record detail opens for the older capture, and marking it leaves only the 2.500
        // capture, so the home tab then shows one payment.
        d.onText("Te llegó dinero de Ana Gómez.").click();
        d.onText("No es pago").click();
        d.pressBack();
        await(d, "1 pago hoy");
        assertTrue(d.dump(), d.has("$2.500") && !d.has("$12.500"));
    }

    @Test
    public void aPhoneWithNoAppChosenIsSentToTheChooserOnceAndVolverShowsTheHistory() throws Exception {
        // With an empty selection, the launch lands on the chooser instead of home.
        app.getSharedPreferences("qr_libre_settings", 0).edit().putStringSet("selected_packages", Collections.emptySet()).commit();
        Driver d = home();
        await(d, "Apps a escuchar");
        d.onText("Volver").click();
        shadowOf(Looper.getMainLooper()).idle();
        d.flush();
        // After Volver, the chooser is gone and the history shows that no app is selected.
        assertTrue(d.dump(), d.has("Ninguna app elegida") && !d.has("Apps a escuchar"));
    }

    @Test
    public void backFromTheLicenceScreenReturnsHome() throws Exception {
        Driver d = home();
        d.onText("Ver licencia").click();
        // The licence screen is recognised by its plans text.
        assertTrue(d.dump(), d.has("Planes"));
        d.pressBack();
        assertFalse(d.dump(), d.has("Planes"));
        await(d, "Movimientos recientes");
    }
}
