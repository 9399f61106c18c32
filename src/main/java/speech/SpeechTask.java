/*
 * The voice settings screen's name for the task that queues an utterance on the voice thread
 * (app.speaker.QueueUtteranceTask); the screen posts kind 1, which puts the preview first.
 */
package speech;

import app.speaker.QueuedUtterance;
import app.speaker.QueueUtteranceTask;

import android.content.Context;

public final class SpeechTask extends QueueUtteranceTask {

    public SpeechTask(Context context, QueuedUtterance request, int kind) {
        super(context, request, kind);
    }
}
