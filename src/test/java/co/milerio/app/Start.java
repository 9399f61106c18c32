/*
 * Launches MainActivity from the launcher intent under Robolectric and prints the rendered screen.
 * If onboarding is showing, it presses Empezar and prints the screen that follows.
 */
package co.milerio.app;

import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.compose.engine.Driver;

/** The README's start command: the application, then MainActivity from the launcher intent; prints the screen. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Driver d = Driver.of(Robolectric.buildActivity(MainActivity.class, launcher).setup().get());
        System.out.println(d.dump());
        // Only a fresh install shows Empezar, so the second dump appears only when there is
        // onboarding to pass.
        if (d.has("Empezar")) {
            System.out.println(d.onText("Empezar").click().dump());
        }
    }
}
