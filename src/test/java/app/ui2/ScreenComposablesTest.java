/*
 * Starts MainActivity from its launcher intent with onboarding marked seen, taps Ajustes and then
 * one entry, and drives the licence, voice and pairing screens through the compose driver. near
 * finds a control of a given kind beside a label by walking up from the label's node and searching
 * each larger subtree in turn. await polls with sleeps, main-looper idling and flushes. A local
 * TLS licence server receives the verification request. The last test composes the licence banner
 * alone, in a plain ComponentActivity.
 */
package app.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import androidkeystore.AndroidKeyStoreProvider;
import androidx.activity.ComponentActivity;
import app.ble.status.PairingCodes;
import app.capture.AudioRoute;
import app.capture.PairedPeer;
import app.capture.PairingStore;
import app.license.LicenseManager;
import app.speaker.TextToSpeechManager;
import co.milerio.app.MainActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.util.Collections;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import servers.LicenseServer;
import stubs.compose.engine.Driver;
import stubs.compose.engine.Fn;
import stubs.compose.engine.Node;
import stubs.compose.engine.Root;

/** The licence, voice and pairing screens, opened from MainActivity's settings tab and used as a user would. */
@RunWith(RobolectricTestRunner.class)
public class ScreenComposablesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by open, and read by scan and the licence test to fetch the intents this activity
     * started.
     */
    private MainActivity activity;

    /** Starts the app from the launcher, goes to the settings tab and opens one of its entries. */
    private Driver open(String entry) {
        context.getSharedPreferences("onboarding", 0).edit().putBoolean("seen", true).commit();
        // The launcher intent starts the activity the way the home screen would.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        Driver d = Driver.of(activity);
        d.onText("Ajustes").click();
        d.onText(entry).click();
        return d;
    }

    /** The first node of this kind in the smallest part of the tree that holds both it and the text. */
    private static Node near(Driver d, String text, String kind) {
        // Walks from the label's node up through its parents. The first ancestor whose subtree
        // holds a node of that kind decides, and inside it the first match in all() order wins.
        // With no match at any level, the dump goes into the error.
        for (Node up = d.onText(text).node; up != null; up = up.parent) {
            for (Node n : up.all()) if (kind.equals(n.kind)) return n;
        }
        throw new AssertionError(d.dump());
    }

    private static void await(Driver d, BooleanSupplier done) throws InterruptedException {
        // Up to 600 rounds of 50 ms, about thirty seconds.
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            d.flush();
        }
        assertTrue(d.dump(), done.getAsBoolean());
    }

    @Test
    public void theLicenceShowsTheGraceDaysOpensAPlanAndAFailedCheckSaysSo() throws Exception {
        Driver d = open("Licencia");
        assertTrue(d.dump(), d.has("Prueba gratis: quedan 5 días") && d.has("$50.000"));
        // The button's onClick is called directly. The started intent's text query parameter must
        // name the plan, its price and the device id from LicenseManager.
        Fn.call0(near(d, "6 meses", "Button").onClick);
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertTrue(chat.getDataString(), chat.getData().getQueryParameter("text").contains("6 meses ($50.000). Mi dispositivo: "
                + LicenseManager.deviceId(context)));
        // The server uses the trust store the JVM was started with. The screen is expected to
        // report the failed check, and the server's first recorded request must contain the device
        // id.
        try (LicenseServer server = new LicenseServer(443, System.getProperty("javax.net.ssl.trustStore"), "changeit".toCharArray())) {
            d.onText("Verificar licencia").click();
            await(d, () -> d.has("No se pudo verificar la licencia"));
            assertTrue(server.requests.get(0).contains(LicenseManager.deviceId(context)));
        }
        // A failed check leaves the grace-day text in place.
        assertTrue(d.dump(), d.has("Prueba gratis: quedan 5 días"));
        // Back leaves the licence screen, and the settings list with Privacidad shows again.
        d.pressBack();
        assertTrue(d.dump(), d.has("Privacidad"));
    }

    @Test
    public void theRateSliderIsKeptInTheVoiceSettingsAndThePreviewIsSpokenWithIt() throws Exception {
        Driver d = open("Voz");
        Node rate = near(d, "Velocidad", "Slider");
        // onChange moves the value, then onClick on the same node follows; only after both is 1.4
        // expected in voice_settings.
        Fn.call1(rate.onChange, 1.4f);
        Fn.call0(rate.onClick);
        assertEquals(1.4f, context.getSharedPreferences("voice_settings", 0).getFloat("rate", 1.0f), 0.001f);
        d.onText("Probar voz").click();
        await(d, () -> TextToSpeechManager.tts != null);
        TextToSpeech engine = TextToSpeechManager.tts;
        // Init is reported only if the engine is not already ready, so an engine left ready by an
        // earlier step is not told twice.
        if (!TextToSpeechManager.ttsReady) shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        await(d, () -> "Recibiste 25.000 pesos por Nequi".equals(shadowOf(engine).getLastSpokenText()));
        // Restablecer returns the stored rate to 1.0.
        d.onText("Restablecer").click();
        assertEquals(1.0f, context.getSharedPreferences("voice_settings", 0).getFloat("rate", 1.0f), 0.001f);
    }

    @Test
    public void theSpeakerScansTheCapturePhonesQrAndKeepsItAsItsPeer() throws Exception {
        AndroidKeyStoreProvider.install();
        Driver d = open("Emparejar teléfonos");
        Bitmap qr = null;
        // The QR bitmap is taken from the last node whose value has that type, and getPixels
        // copies its ARGB pixels for the reader.
        for (Node n : d.root().tree().all()) if (n.value instanceof f0.g_2) qr = ((f0.g_2) n.value).a;
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // PURE_BARCODE tells the reader that the image holds only the code.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();

        // Choosing Altavoz stores the speaker role, and with no peer yet the screen says so.
        d.onText("Altavoz").click();
        assertEquals(AudioRoute.SPEAKER, new PairingStore(context).getRole());
        assertTrue(d.dump(), d.has("Aún sin teléfono vinculado"));
        // Replacing the fourth colon-separated field with AAAA gives a code the screen rejects,
        // and no peer is stored.
        scan(d, code.replace(code.split(":")[3], "AAAA"));
        assertTrue(d.dump(), d.has("Ese código no es de vinculación"));
        assertNull(new PairingStore(context).getPeerPairing());
        // Scanning the unchanged code stores a peer named after the device, "robolectric", whose
        // secret is the local pairing secret encoded by PairingCodes.
        scan(d, code);
        PairedPeer peer = new PairingStore(context).getPeerPairing();
        assertEquals("robolectric", peer.name);
        assertEquals(PairingCodes.encode(new PairingStore(context).getLocalPairing().secret), peer.secretBase64Url);
        assertTrue(d.dump(), d.has("Recibiendo pagos de robolectric"));
    }

    /** Presses the scan button and answers the scanner it starts with this text. */
    private void scan(Driver d, String text) {
        d.onText("Escanear código").click();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // The scanner's result is sent back as the SCAN_RESULT extra; idling and flushing then let
        // the screen show its outcome.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", text));
        shadowOf(Looper.getMainLooper()).idle();
        d.flush();
    }

    @Test
    public void bannerShowsTheGraceDaysAndOpensTheLicence() {
        // A one-element array, so the lambda can set a value the test reads afterwards.
        boolean[] opened = {false};
        ComponentActivity host = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        Root.setContent(host, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            ScreenComposablesKt.LicenseBanner(() -> {
                opened[0] = true;
                return Unit.INSTANCE;
            }, (M.p_2) composer, 0);
            return Unit.INSTANCE;
        });
        Driver d = Driver.of(host);
        assertTrue(d.dump(), d.has("Prueba gratis: quedan 5 días"));
        // Clicking the banner's text runs the callback passed to LicenseBanner.
        d.onText("Prueba gratis").click();
        assertTrue(opened[0]);
    }
}
