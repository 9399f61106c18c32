/*
 * The e-mail watch's way to the voice. keepWarm starts the text-to-speech engine early, so the first
 * payment is not delayed by its start. speak hands the text to TextToSpeechManager, which speaks
 * only while the licence allows (trial, grace or active) and queues after what is being said; the
 * watch has already skipped payments that another source recorded, so nothing is said twice.
 */
package speech;

import android.content.Context;
import app.speaker.TextToSpeechManager;

public final class TtsGate {
    private TtsGate() {
    }

    public static void keepWarm(Context context) {
        TextToSpeechManager.prewarm(context.getApplicationContext());
    }

    /** amountMinor and queueMode are the caller's record of the payment; the manager always queues. */
    public static void speak(long amountMinor, Context context, String text, int queueMode) {
        TextToSpeechManager.speak(context, text, null);
    }
}
