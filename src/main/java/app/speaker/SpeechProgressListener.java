/*
 * Progress listener of the speech engine. The engine reports on its own thread, so each report is
 * posted to TextToSpeechManager.handler and applied there only when it names the utterance being
 * spoken now: a start marks it started, a finish ends it, an error fails it. A stop is only ever
 * asked for by the watchdog or a failure, which end the utterance themselves.
 */
package app.speaker;

import android.speech.tts.UtteranceProgressListener;

public final class SpeechProgressListener extends UtteranceProgressListener {

    /** Runs on the voice thread; kind 0 is a start, 1 a finish, 2 an error. */
    public static void report(String utteranceId, int kind) {
        QueuedUtterance current = TextToSpeechManager.currentUtterance;
        if (current == null || !current.utteranceId.equals(utteranceId)) {
            return;
        }
        if (kind == 0) {
            current.started = true;
        } else if (kind == 1) {
            TextToSpeechManager.onSpeechDone(current);
        } else {
            TextToSpeechManager.onSpeechFailed(current);
        }
    }

    @Override
    public void onStart(String utteranceId) {
        TextToSpeechManager.handler.post(() -> report(utteranceId, 0));
    }

    @Override
    public void onDone(String utteranceId) {
        TextToSpeechManager.handler.post(() -> report(utteranceId, 1));
    }

    @Override
    public void onError(String utteranceId) {
        TextToSpeechManager.handler.post(() -> report(utteranceId, 2));
    }

    @Override
    public void onError(String utteranceId, int errorCode) {
        TextToSpeechManager.handler.post(() -> report(utteranceId, 2));
    }
}
