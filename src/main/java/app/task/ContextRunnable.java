/*
 * A posted task that carries a context and a kind number. Kind 3 is TextToSpeechManager.prewarm:
 * on the voice thread it keeps the application context and starts building the engine, so the
 * first announcement does not wait for the engine's start-up.
 */
package app.task;

import app.speaker.TextToSpeechManager;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final Context context;
    public final int kind;

    public ContextRunnable(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 3) {
            TextToSpeechManager.context = this.context;
            TextToSpeechManager.initTts();
        }
    }
}
