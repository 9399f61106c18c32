/*
 * Exercises TextToSpeechManager's static engine under an es-CO locale, resetting its fields on its
 * handler thread before each test. Each test calls speak with a CountDown callback, waits for the
 * engine to be built, and then chooses what the engine does: report init, never report it, or
 * speak without the utterance ever starting. The checks cover voice settings carried into the
 * engine parameters and audio attributes, a queue that runs every callback when init never
 * arrives, and an utterance retried once on a new engine and then dropped, with its callback run
 * once.
 */
package app.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Bundle;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import java.time.Duration;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

/** TextToSpeechManager speaks through one engine with the voice settings, and never leaves a caller waiting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "es-rCO")
public class TextToSpeechManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void dropTheEngineOfAnEarlierTest() throws Exception {
        // The reset is posted to the handler so the fields are not written from the test thread
        // while the voice thread may be using them; it also clears audioStream.
        onVoiceThread(() -> {
            TextToSpeechManager.tts = null;
            TextToSpeechManager.ttsReady = false;
            TextToSpeechManager.ttsInitializing = false;
            TextToSpeechManager.currentUtterance = null;
            TextToSpeechManager.lastSpeechKey = null;
            TextToSpeechManager.audioStream = null;
            TextToSpeechManager.queue.clear();
        });
    }

    @Test
    public void speechFollowsTheVoiceSettings() throws Exception {
        // Stored pitch 1.2 and rate 0.9 are expected in the engine's parameters as 120 and 90, a
        // factor of 100; with max_volume true the audio usage is expected to be alarm.
        context.getSharedPreferences("voice_settings", 0).edit().putFloat("pitch", 1.2f).putFloat("rate", 0.9f).putBoolean("max_volume", true).commit();
        // es-CO is made available in the shadow, so setting the engine language to it can succeed.
        ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag("es-CO"));
        CountDownLatch done = new CountDownLatch(1);
        TextToSpeechManager.speak(context, "Nequi: recibiste 50000 pesos de Ana María", new CountDown(done));
        // The engine field is filled in asynchronously, so the test waits for it rather than
        // reading it at once.
        TextToSpeech engine = engineBuilt();
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // The shadow posts the utterance's start and end to the main looper after it records the text.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return done.getCount() == 0;
        });

        assertEquals("Nequi: recibiste 50000 pesos de Ana María", shadowOf(engine).getLastSpokenText());
        assertEquals(Locale.forLanguageTag("es-CO"), shadowOf(engine).getCurrentLanguage());
        // Pitch, rate and audio attributes are read from the engine's private mParams bundle by
        // reflection.
        Bundle engineParams = ReflectionHelpers.getField(engine, "mParams");
        assertEquals(120, engineParams.getInt("pitch"));
        assertEquals(90, engineParams.getInt("rate"));
        AudioAttributes attributes = engineParams.getParcelable("audioAttributes");
        assertEquals(AudioAttributes.USAGE_ALARM, attributes.getUsage());
        assertEquals(4, ShadowTextToSpeech.getLastParams().getInt("streamType"));
    }

    @Test
    public void whenTheEngineNeverReportsInitTheQueueDrains() throws Exception {
        // The latch needs both callbacks, one for each queued utterance.
        CountDownLatch done = new CountDownLatch(2);
        TextToSpeechManager.speak(context, "Recibiste 15000 pesos", new CountDown(done));
        TextToSpeechManager.speak(context, "Recibiste 20000 pesos", new CountDown(done));
        TextToSpeech engine = engineBuilt();
        // Six seconds of main-looper time pass with no init. By then the manager must have run
        // both callbacks without speaking, and shut the engine down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNull(shadowOf(engine).getLastSpokenText());
        assertTrue(shadowOf(engine).isShutdown());
    }

    @Test
    public void anUtteranceThatNeverStartsIsRetriedOnceOnANewEngineThenDropped() throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        TextToSpeechManager.speak(context, "Recibiste 15000 pesos", new CountDown(done));
        TextToSpeech first = engineBuilt();
        shadowOf(first).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> shadowOf(first).getLastSpokenText() != null);
        // Three seconds pass with no start reported for the spoken utterance, and the test then
        // expects the first engine to be shut down and a second one to be built.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        waitUntil(() -> TextToSpeechManager.tts != null && TextToSpeechManager.tts != first);
        TextToSpeech second = TextToSpeechManager.tts;
        assertTrue(shadowOf(first).isShutdown());
        // Once init is reported, the second engine speaks the same text again, and the callback
        // has still not run.
        shadowOf(second).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> shadowOf(second).getLastSpokenText() != null);
        assertEquals(1, done.getCount());
        // Another three seconds with no start ends the retry: the callback runs, and the second
        // engine holds only that one utterance.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(1, shadowOf(second).getSpokenTextList().size());
    }

    private static TextToSpeech engineBuilt() throws Exception {
        waitUntil(() -> TextToSpeechManager.tts != null);
        return TextToSpeechManager.tts;
    }

    private static void onVoiceThread(Runnable step) throws Exception {
        CountDownLatch ran = new CountDownLatch(1);
        // The latch shows the step finished on the handler; the five-second wait fails the test if
        // that thread is stuck.
        TextToSpeechManager.handler.post(() -> {
            step.run();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws Exception {
        // Up to 500 rounds of 10 ms, about five seconds, before the final assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** The callback an announcer hands to speak: it counts the latch down. */
    private static final class CountDown implements kotlin.jvm.functions.Function0<Object> {
        private final CountDownLatch latch;

        CountDown(CountDownLatch latch) {
            this.latch = latch;
        }

        @Override
        public Object invoke() {
            // A value is returned because the Kotlin Function0 callback must produce one.
            latch.countDown();
            return kotlin.Unit.INSTANCE;
        }
    }
}
