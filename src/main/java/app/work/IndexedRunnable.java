/*
 * A posted task that carries one object and a kind number. Kind 9 is TextToSpeechManager's init
 * timeout, posted 6 s after an engine is built: if that engine is still the current one and has
 * not reported init, it is shut down and dropped, and the queue drains so no caller stays blocked.
 * The next speak builds a new engine. Kind 6 is the group GATT server's notify timeout, posted
 * 1.5 s after a chunk is sent: if that chunk is still in flight the next one goes anyway.
 */
package app.work;

import app.ble2.GroupBleServer;
import app.speaker.TextToSpeechManager;

import android.speech.tts.TextToSpeech;

public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 9) {
            TextToSpeech engine = (TextToSpeech) this.target;
            if (TextToSpeechManager.tts != engine || TextToSpeechManager.ttsReady) {
                return;
            }
            TextToSpeechManager.tts = null;
            TextToSpeechManager.ttsInitializing = false;
            try {
                engine.shutdown();
            } catch (Exception ignored) {
            }
            TextToSpeechManager.drainQueue();
        } else if (this.kind == 6 && GroupBleServer.inFlight == this.target) {
            GroupBleServer.inFlight = null;
            GroupBleServer.sendNext();
        }
    }
}
