package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import androidx.activity.ComponentActivity;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import stubs.compose.engine.Driver;
import stubs.compose.engine.Fn;
import stubs.compose.engine.Node;
import stubs.compose.engine.Root;

/** The licence banner, the voice settings and the pairing screen, each shown alone and used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreenComposablesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final boolean[] backed = {false};
    private final S3.a_2 onBack = () -> {
        backed[0] = true;
        return Unit.INSTANCE;
    };

    private interface Screen {
        void show(S3.a_2 onBack, M.p_2 composer, int changed);
    }

    private Driver show(Screen screen) {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Root.setContent(activity, (S3.e_2) (composer, changed) -> {
            screen.show(onBack, (M.p_2) composer, 0);
            return Unit.INSTANCE;
        });
        return Driver.of(activity);
    }

    @Test
    public void bannerShowsTheGraceDaysAndOpensTheLicence() {
        Driver d = show(ScreenComposablesKt::LicenseBanner);
        assertTrue(d.dump(), d.has("Prueba gratis: quedan 5 días"));
        d.onText("Prueba gratis").click();
        assertTrue(backed[0]);
    }

    @Test
    public void movingTheRateSliderKeepsItInTheVoiceSettings() {
        Driver d = show(ScreenComposablesKt::VoiceSettingsScreen);
        List<Node> sliders = new ArrayList<>();
        for (Node n : d.root().tree().all()) {
            if (n.value instanceof Float) sliders.add(n);
        }
        assertEquals(d.dump(), 2, sliders.size());
        Node rate = sliders.get(1);
        Fn.call1(rate.onChange, 1.4f);
        Fn.call0(rate.onClick);
        assertEquals(1.4f, context.getSharedPreferences("voice_settings", 0).getFloat("rate", 1.0f), 0.001f);
        d.onText("Restablecer").click();
        assertEquals(1.0f, context.getSharedPreferences("voice_settings", 0).getFloat("rate", 1.0f), 0.001f);
    }

    @Test
    public void choosingTheSpeakerRoleOffersTheScan() {
        Driver d = show(ScreenComposablesKt::PairingScreen);
        assertTrue(d.dump(), d.has("Este teléfono:"));
        d.onText("Altavoz").click();
        assertTrue(d.dump(), d.has("Escanear código"));
        d.onDescription("Atrás").click();
        assertTrue(backed[0]);
    }

    @Test
    public void aScannedPairingCodeComesBackThroughTheLauncherAfterRecompositions() {
        Driver d = show(ScreenComposablesKt::PairingScreen);
        d.onText("Altavoz").click();
        d.onText("Escanear código").click();
        d.flush().flush(); // each pass registers the launcher again (its contract is new each pass)
        android.app.Activity activity = d.root().activity;
        ShadowActivity shadow = Shadows.shadowOf(activity);
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "milerio:1:UGl4ZWwgNw:AAAAAAAAAAAAAAAAAAAAAA:0000feed-0000-1000-8000-00805f9b34fb"));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(d.dump(), d.has("Pixel 7"));
        app.ble.BleConnector.instance = null; // the stored peer made the connector of this test's application
    }
}
