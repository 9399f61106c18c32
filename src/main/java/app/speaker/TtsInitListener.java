/*
 * Receives the speech engine's init result and applies it on TextToSpeechManager.handler. Success
 * marks the engine ready and starts the queue; any other status shuts the engine down and drains
 * the queue, so every waiting callback runs. A result that arrives after the engine was already
 * dropped (for example by the init timeout) is ignored.
 */
package app.speaker;

import android.speech.tts.TextToSpeech;

public final class TtsInitListener implements TextToSpeech.OnInitListener {

    @Override
    public void onInit(int status) {
        TextToSpeechManager.handler.post(() -> {
            TextToSpeech engine = TextToSpeechManager.tts;
            if (engine == null || TextToSpeechManager.ttsReady) {
                return;
            }
            TextToSpeechManager.ttsInitializing = false;
            if (status == TextToSpeech.SUCCESS) {
                TextToSpeechManager.ttsReady = true;
                TextToSpeechManager.speakNext();
                return;
            }
            TextToSpeechManager.tts = null;
            try {
                engine.shutdown();
            } catch (Exception ignored) {
            }
            TextToSpeechManager.drainQueue();
        });
    }
}
