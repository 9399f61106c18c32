/*
 * Starts MainActivity from the launcher intent under Robolectric and checks what the first screen
 * shows. The first test goes from onboarding to home, then starts the activity again after
 * listener access is granted, and expects both the onboarding and the missing-permission notice to
 * be gone. The second test throws through the default uncaught-exception handler, reads the report
 * written under the files directory, and checks that the next start offers the report and that
 * Cancel deletes it.
 */
package co.milerio.app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import stubs.compose.engine.Driver;

/** MainActivity started from the launcher intent: onboarding, the home scaffold, the crash-report dialog. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start and resume, so the screen is drawn when the
     * controller returns.
     */
    private ActivityController<MainActivity> start() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launcher).setup();
    }

    @Test
    public void freshInstallShowsOnboardingThenHomeWithListenerState() {
        Driver d = Driver.of(start().get());
        assertTrue(d.dump(), d.has("Bienvenido"));
        d.onText("Empezar").click();
        assertFalse(d.has("Bienvenido"));
        assertTrue(d.dump(), d.has("Falta el permiso para leer notificaciones"));
        // Pressing Empezar stores the seen flag, and that flag is what keeps a later start from
        // showing onboarding again.
        assertTrue(context.getSharedPreferences("onboarding", 0).getBoolean("seen", false));

        // Listener access is granted through the secure setting that lists enabled listener
        // components.
        Settings.Secure.putString(context.getContentResolver(), "enabled_notification_listeners",
                context.getPackageName() + "/co.milerio.app.notifications.MileRioNotificationListener");
        ActivityController<MainActivity> again = start();
        Driver home = Driver.of(again.get());
        assertFalse(home.dump(), home.has("Bienvenido"));
        assertFalse(home.dump(), home.has("Falta el permiso para leer notificaciones"));
    }

    @Test
    public void aCrashLeavesAReportThatTheNextStartOffersAndDiscardDeletes() throws Exception {
        // Calling the installed default handler directly writes the report without ending the test
        // thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("boom", new java.io.IOException("disk full")));
        File report = new File(context.getFilesDir(), "crash/last-crash.txt");
        String text = new String(Files.readAllBytes(report.toPath()), "UTF-8");
        // The report names the exception class and its cause, then numbers the stack entries
        // starting at #1.
        assertTrue(text, text.contains("Error: java.lang.IllegalStateException\nCause: java.io.IOException: disk full\n"));
        assertTrue(text, text.contains("Stack:\n#1 java.lang.IllegalStateException: boom\n  at co.milerio.app.MainActivityTest."));
        // Onboarding is skipped so that the report dialog appears on the next start.
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        Driver d = Driver.of(start().get());
        assertTrue(d.dump(), d.has("Informe de error"));
        // Dismissing the dialog deletes the report file, so it is not offered again.
        d.onText("Cancel").click();
        assertFalse(report.exists());
        assertFalse(d.has("Informe de error"));
    }
}
