/*
 * Queues one utterance on TextToSpeechManager's voice thread and starts the queue. Kind 0 (an
 * announcement) goes to the back; kind 1 (the voice settings preview) goes to the front, so a
 * preview is heard next even while announcements wait. The application context is kept for the
 * engine and the preferences.
 */
package app.speaker;

import android.content.Context;

public class QueueUtteranceTask implements Runnable {
    public final Context context;
    public final QueuedUtterance entry;
    public final int kind;

    public QueueUtteranceTask(Context context, QueuedUtterance entry, int kind) {
        this.context = context;
        this.entry = entry;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TextToSpeechManager.context = this.context;
        if (this.kind == 1) {
            TextToSpeechManager.queue.addFirst(this.entry);
        } else {
            TextToSpeechManager.queue.addLast(this.entry);
        }
        TextToSpeechManager.speakNext();
    }
}
