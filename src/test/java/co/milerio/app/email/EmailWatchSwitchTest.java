/*
 * Checks the three ways the e-mail watch service gets started or stopped for a stored account: the
 * settings switch, the boot broadcast and the notification listener's connect callback. watch()
 * drains Robolectric's queue of started or stopped service intents and reports whether
 * EmailWatchService was among them. Because the queue is drained on each call, each assert sees
 * only what happened since the previous one.
 */
package co.milerio.app.email;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import androidkeystore.AndroidKeyStoreProvider;
import app.email.AuthProvider;
import co.milerio.app.MainActivity;
import co.milerio.app.notifications.MileRioNotificationListener;
import common.EncryptTextKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.compose.engine.Driver;

/** The e-mail watch turned on and off: the settings switch, the boot broadcast and the listener's connect callback. */
@RunWith(RobolectricTestRunner.class)
public class EmailWatchSwitchTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = app.getSharedPreferences("email_account", 0);

    /** True when the watch service is among the services started (or stopped) since the last call. */
    private boolean watch(boolean started) {
        // The loop pulls intents until the queue is empty, and returns early on the first match,
        // leaving any later intents for the next call.
        for (Intent i; (i = started ? shadowOf(app).getNextStartedService() : shadowOf(app).getNextStoppedService()) != null; ) {
            if (EmailWatchService.class.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    @Test
    public void theSwitchTheBootAndTheListenerStartTheWatchOfAStoredAccount() {
        AndroidKeyStoreProvider.install();
        prefs.edit().putString("address", "user@gmail.com").putString("password", EncryptTextKt.encryptText("abcdefghijklmnop"))
                .putString("mail_provider", AuthProvider.GMAIL.id).apply();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Driver d = Driver.of(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
        d.onText("Ajustes").click();
        d.onText("Correo del banco").click();
        // Switching the watch on stores the enabled flag and starts the service, and switching it
        // off clears the flag and stops the service.
        d.onText("Revisar el correo").toggle();
        assertTrue(prefs.getBoolean("enabled", false));
        assertTrue(watch(true));
        d.onText("Revisar el correo").toggle();
        assertFalse(prefs.getBoolean("enabled", true));
        assertTrue(watch(false));

        // Off, a reboot leaves it off; on, the boot broadcast and the listener's connection start it again.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        // With the flag off, the boot broadcast starts nothing.
        assertFalse(watch(true));
        prefs.edit().putBoolean("enabled", true).apply();
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(watch(true));
        // With the flag on, the listener's connect callback starts the watch as well, on top of
        // the boot broadcast.
        Robolectric.buildService(MileRioNotificationListener.class).create().get().onListenerConnected();
        assertTrue(watch(true));
    }
}
