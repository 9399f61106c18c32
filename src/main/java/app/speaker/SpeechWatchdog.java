/*
 * Watchdogs posted for each spoken entry. Kind 0 runs 3 s after speak: if the engine never
 * reported the start, the entry fails (it is retried once on a rebuilt engine). Kind 1 runs 25 s
 * after speak: if the entry is still current, the engine is stopped and the entry ends, so its
 * callback runs and the queue moves on. Both do nothing once the entry is no longer current.
 */
package app.speaker;

import android.speech.tts.TextToSpeech;

public final class SpeechWatchdog implements Runnable {
    public final QueuedUtterance entry;
    public final int kind;

    public SpeechWatchdog(QueuedUtterance entry, int kind) {
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public void run() {
        QueuedUtterance entry = this.entry;
        if (TextToSpeechManager.currentUtterance != entry) {
            return;
        }
        if (this.kind == 0) {
            if (!entry.started) {
                TextToSpeechManager.onSpeechFailed(entry);
            }
            return;
        }
        TextToSpeech engine = TextToSpeechManager.tts;
        try {
            if (engine != null) {
                engine.stop();
            }
        } catch (Exception ignored) {
        }
        TextToSpeechManager.onSpeechDone(entry);
    }
}
