/*
 * Runs the speaker side against Robolectric's TextToSpeech shadow, where the engine is created
 * lazily and the test completes its initialisation by hand. One test feeds a notice through
 * LocalNoticeChannel into a running SpeakerService. Another backdates the licence's first open and
 * feeds LocalNoticePlayer directly. A third starts an utterance and moves the simulated clock past
 * its watchdog. Static state in TextToSpeechManager, BleConnector and the channel survives between
 * tests, so it is reset around each one.
 */
package co.milerio.app.speaker;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.speech.tts.TextToSpeech;
import app.ble.status.CaptureMessage;
import app.speaker.LocalNotice;
import app.speaker.LocalNoticePlayer;
import app.speaker.LocalNoticeChannel;
import app.speaker.TextToSpeechManager;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSystemClock;

/** A local notice on the bus is announced by the running speaker service in the grace period, no speech is made once it is over without a licence, and an utterance that never ends is ended by its 25 s watchdog. */
@RunWith(RobolectricTestRunner.class)
public class SpeakerLocalNoticeTest {
    private final Application context = RuntimeEnvironment.getApplication();

    private static CaptureMessage credit(long at) {
        // 321_000 minor units is 3210 pesos, the figure the first test expects to hear.
        return new CaptureMessage(51, "Nu", "Recibiste $3.210,00 en tu cuenta", "Te llegó dinero de Luis Mora.", at, 321_000L, "com.nu.production", true);
    }

    @Test
    public void aLocalNoticeIsSpokenByTheServiceAfterItsCue() throws Exception {
        // Run first so that an engine left in TextToSpeechManager by an earlier test cannot
        // satisfy the waits below.
        app.speaker.LocalNoticePlayerTest.dropEngine();
        // Makes the service build its own connector instead of using one cached by another test.
        app.ble.BleConnector.instance = null;
        ServiceController<SpeakerService> controller = Robolectric.buildService(SpeakerService.class).create();
        try {
            LocalNoticeChannel.channel.tryEmit(new LocalNotice("com.nu.production", credit(System.currentTimeMillis())));
            waitUntil(() -> TextToSpeechManager.tts != null);
            TextToSpeech engine = TextToSpeechManager.tts;
            // The test reports initialisation success itself, through the listener the shadow
            // captured, and then waits for speech.
            shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
            waitUntil(() -> shadowOf(engine).getLastSpokenText() != null);
            assertTrue(shadowOf(engine).getLastSpokenText(), shadowOf(engine).getLastSpokenText().contains("recibiste 3210 pesos de Luis Mora"));
        } finally {
            // Stops the service and clears the channel's replay cache even when an assertion
            // fails, so the notice is not replayed to a subscriber in a later test.
            controller.destroy();
            LocalNoticeChannel.channel.resetReplayCache();
        }
    }

    @Test
    public void afterTheGracePeriodWithoutALicenceNothingIsSpoken() throws Exception {
        app.speaker.LocalNoticePlayerTest.dropEngine();
        // Sets the first open to 8 days ago, which is 8 × 86_400_000 = 691_200_000 ms before now;
        // the test treats this as past the grace period.
        context.getSharedPreferences("saldovoz_license", 0).edit().putLong("first_open", System.currentTimeMillis() - 8 * 86_400_000L).commit();
        AtomicBoolean released = new AtomicBoolean();
        // An utterance is started first so that its completion callback can show that enqueue
        // released it.
        TextToSpeechManager.speak(context, "Recibiste 3210 pesos", () -> {
            released.set(true);
            return kotlin.Unit.INSTANCE;
        });
        LocalNoticePlayer.enqueue(context, "com.nu.production", credit(System.currentTimeMillis()));
        // Checked as soon as enqueue returns, with no waiting.
        assertTrue(released.get());
        Thread.sleep(200);
        // After 200 ms still no engine exists, so nothing could have been spoken.
        assertNull(TextToSpeechManager.tts);
    }

    @Test
    public void anUtteranceThatStartsButNeverEndsIsEndedAfter25Seconds() throws Exception {
        app.speaker.LocalNoticePlayerTest.dropEngine();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        TextToSpeechManager.speak(context, "Recibiste 3210 pesos", () -> {
            done.countDown();
            return kotlin.Unit.INSTANCE;
        });
        waitUntil(() -> TextToSpeechManager.tts != null);
        TextToSpeech engine = TextToSpeechManager.tts;
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> shadowOf(engine).getLastSpokenText() != null);
        // Marks the current utterance as started, leaving only its end missing, which is the case
        // the watchdog covers.
        shadowOf(engine).getUtteranceProgressListener().onStart(TextToSpeechManager.currentUtterance.utteranceId);
        // 4 s of simulated time is short of 25 s, so the callback must not fire within 200 ms of
        // real waiting.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(4));
        assertFalse(done.await(200, TimeUnit.MILLISECONDS));
        // 4 + 22 = 26 s passes the 25 s limit, so the callback runs and the engine is stopped.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(22));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(shadowOf(engine).isStopped());
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws Exception {
        // Polls up to 500 times, 10 ms apart, about 5 s in all, then asserts. A condition that
        // never holds therefore fails the test instead of hanging it.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
