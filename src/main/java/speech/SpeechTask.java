/*
 * The voice settings screen's name for the task that queues an utterance on the voice thread
 * (app.speaker.WatchState); the screen posts kind 1, which puts the preview first.
 */
package speech;

import app.speaker.GattConnection;
import app.speaker.WatchState;

import android.content.Context;

public final class SpeechTask extends WatchState {

    public SpeechTask(Context context, GattConnection request, int kind) {
        super(context, request, kind);
    }
}
