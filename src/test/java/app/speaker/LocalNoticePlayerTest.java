/*
 * Enqueues credit messages on LocalNoticePlayer and watches TextToSpeechManager's static engine
 * through its package-visible fields. The first test drops any earlier engine, enqueues a credit
 * and waits until an engine is built. It then reports init success itself and waits until the
 * utterance is spoken and finished. A second credit with the same package and amount one second
 * later must not add to the spoken list. The other test checks that CaptureMessage equality and
 * hashing still hold when its amount and package are null.
 */
package app.speaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import app.ble.status.CaptureMessage;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With no speaker service running, a captured credit is spoken on this phone, and a repeat of the same bank and amount is not. */
@RunWith(RobolectricTestRunner.class)
public class LocalNoticePlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static CaptureMessage credit(long id, long at) {
        // The amount 765_400 is in cents, matching the 7.654,00 in the title.
        return new CaptureMessage(id, "Nu", "Recibiste $7.654,00 en tu cuenta", "Te llegó dinero de Marta Gil.", at, 765_400L, "com.nu.production", true);
    }

    @Test
    public void aNoticeIsSpokenOnceAndItsRepeatIsSkipped() throws Exception {
        // The engine state is static and outlives a test, so it is reset first.
        dropEngine();
        long now = System.currentTimeMillis();
        LocalNoticePlayer.enqueue(context, "com.nu.production", credit(1, now));
        waitUntil(() -> TextToSpeechManager.tts != null);
        TextToSpeech engine = TextToSpeechManager.tts;
        // The shadow engine never reports init on its own, so the test calls the listener with
        // SUCCESS to let the queued text be spoken.
        shadowOf(engine).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        waitUntil(() -> shadowOf(engine).getLastSpokenText() != null);
        // Idling the main looper delivers the utterance's progress callbacks; currentUtterance
        // going back to null means it finished.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return TextToSpeechManager.currentUtterance == null;
        });
        // The spoken text is expected to hold the lower-cased verb, the amount in whole pesos and
        // the sender taken from the body.
        assertTrue(shadowOf(engine).getLastSpokenText(), shadowOf(engine).getLastSpokenText().contains("recibiste 7654 pesos de Marta Gil"));

        LocalNoticePlayer.enqueue(context, "com.nu.production", credit(2, now + 1000));
        // An empty task submitted after the repeat is waited for, up to 40 seconds, so the repeat
        // has had its turn on the executor before the spoken list is counted.
        LocalNoticePlayer.noticeExecutor.submit(() -> { }).get(40, TimeUnit.SECONDS);
        assertEquals(1, shadowOf(engine).getSpokenTextList().size());
    }

    @Test
    public void aMessageWithNoPackageIsHashedLikeItsEqual() {
        CaptureMessage noPackage = new CaptureMessage(3, "Nu", "Pago", "Recibiste $1.000", 1L, null, null, false);
        assertTrue(new java.util.HashSet<>(java.util.Collections.singleton(noPackage))
                .contains(new CaptureMessage(3, "Nu", "Pago", "Recibiste $1.000", 1L, null, null, false)));
    }

    /** Drops an engine that an earlier test built, on the voice thread that owns it. */
    public static void dropEngine() throws Exception {
        // The reset runs inside a FutureTask posted to the manager's handler, so the fields are
        // written on that handler's thread, and get() blocks until it has run.
        java.util.concurrent.FutureTask<Object> drop = new java.util.concurrent.FutureTask<>(() -> {
            TextToSpeechManager.tts = null;
            TextToSpeechManager.ttsReady = false;
            TextToSpeechManager.ttsInitializing = false;
            TextToSpeechManager.currentUtterance = null;
            TextToSpeechManager.lastSpeechKey = null;
            TextToSpeechManager.queue.clear();
        }, null);
        TextToSpeechManager.handler.post(drop);
        drop.get(5, java.util.concurrent.TimeUnit.SECONDS);
    }

    private static void waitUntil(java.util.function.BooleanSupplier condition) throws Exception {
        // Up to 1000 rounds of 10 ms, about ten seconds, then a last assertion, so a timeout fails
        // the test instead of passing through.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }
}
