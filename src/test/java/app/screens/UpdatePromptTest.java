/*
 * Publishes release descriptions on a local TLS update server and starts MainActivity, whose home
 * screen fetches them and may show an update dialog. prompt polls for the dialog's title, sleeping
 * and draining the main looper between checks. The first release can be postponed: Descargar opens
 * the apk address, and Más tarde closes the dialog and stores the version under dismissed_version.
 * The second release raises the minimum, so the dialog has no postpone button, and Descargar opens
 * UpdateChecker.installPage instead of the address given.
 */
package app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import app.capture.UpdateChecker;
import co.milerio.app.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import servers.UpdateServer;
import stubs.compose.engine.Driver;
import org.robolectric.RuntimeEnvironment;

/** The home screen's update check in MainActivity, against the release server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {
    private static Driver prompt(Activity activity) throws InterruptedException {
        Driver d = Driver.of(activity);
        // Up to 200 rounds of 50 ms, about ten seconds. The driver is returned even if the dialog
        // never appears, leaving the caller's assertion to fail with a dump.
        for (int i = 0; i < 200 && !d.has("Actualización disponible"); i++) {
            Thread.sleep(50);
            // Idling the main looper runs work posted there, and flush recomposes so has sees the
            // new text.
            shadowOf(Looper.getMainLooper()).idle();
            d.flush();
        }
        return d;
    }

    @Test
    public void pendingUpdateDownloadsFromItsTrustedAddressAndLaterIsRemembered() throws Exception {
        try (UpdateServer server = new UpdateServer(443, "/app/release.json", "src/test/resources/tls/hosts.p12", "changeit".toCharArray())) {
            String apk = "https://updates.example/app/app-0.1.22.apk";
            server.publish("{\"latest_version\":\"0.1.22\",\"minimum_version\":\"0.1.20\",\"apk_url\":\"" + apk + "\",\"notes\":\"Mejoras\"}");
            // Onboarding is marked seen before the activity starts.
            RuntimeEnvironment.getApplication().getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
            Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Driver d = prompt(activity);
            assertTrue(d.dump(), d.has("Hay una versión nueva: 0.1.22"));
            d.onText("Descargar").click();
            // Intents the dialog starts are read from the application's shadow.
            Intent view = shadowOf(activity.getApplication()).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(apk, view.getDataString());
            d.onText("Más tarde").click();
            assertFalse(d.dump(), d.has("Actualización disponible"));
            // The postponed version is kept in the update_prompt preferences.
            assertEquals("0.1.22", activity.getSharedPreferences("update_prompt", 0).getString("dismissed_version", null));

            // Below the minimum the update is mandatory: no later button, and an untrusted address opens the install page.
            server.publish("{\"latest_version\":\"0.2.0\",\"minimum_version\":\"0.2\",\"apk_url\":\"https://evil.example/x.apk\"}");
            // A fresh activity runs the check again, this time against the new payload.
            d = prompt(Robolectric.buildActivity(MainActivity.class).setup().get());
            assertTrue(d.dump(), d.has("0.2.0"));
            assertFalse(d.dump(), d.has("Más tarde"));
            d.onText("Descargar").click();
            // activity still names the first activity, but its application is the same one, so the
            // next started intent recorded there is the one from the second dialog.
            assertEquals(UpdateChecker.installPage, shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
        }
    }
}
