/*
 * Checks that a capture frame arriving on the service's connector is spoken, and that the link
 * state reaches the static SpeakerService.stateFlow. It uses Robolectric's TextToSpeech shadow,
 * with the test completing the engine's initialisation by hand.
 */
package co.milerio.app.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import app.ble.status.ButtonState;
import app.ble.status.CaptureFrame;
import app.ble.status.LinkStatus;
import app.speaker.TextToSpeechManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The speaker service announces the payment in a frame that the paired capture phone sends, and publishes the link state. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerServiceTest {

    @Test
    public void aFrameWithAnAmountIsAnnounced() throws Exception {
        app.speaker.LocalNoticePlayerTest.dropEngine();
        app.ble.BleConnector.instance = null;
        ServiceController<SpeakerService> controller = Robolectric.buildService(SpeakerService.class).create();
        SpeakerService service = controller.get();
        CaptureFrame frame = new CaptureFrame(41, "Nequi", "com.nequi.MobileApp", true, System.currentTimeMillis(), "payment", 2_500_000L, 7);
        // Setting the connector's state delivers the frame as if it came from the paired phone.
        // 2_500_000 minor units is 25000 pesos, the amount expected in the speech.
        service.getConnector().stateFlow.setValue(new LinkStatus(ButtonState.CONNECTED, frame, 1));
        waitUntil(() -> TextToSpeechManager.tts != null);
        TextToSpeech engine = TextToSpeechManager.tts;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> shadowOf(engine).getLastSpokenText() != null);
        assertEquals("Recibiste 25000 pesos", shadowOf(engine).getLastSpokenText());
        // The CONNECTED state set on the connector is expected to be republished on the service's
        // static flow.
        assertEquals(ButtonState.CONNECTED, ((LinkStatus) SpeakerService.stateFlow.getValue()).state);
        controller.destroy();
    }

    /**
     * Polls up to 500 times, 10 ms apart, then asserts, so a missing result fails the test instead
     * of hanging it.
     */
    private static void waitUntil(java.util.function.BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
