/*
 * The voice settings screen's two buttons, as the no-argument action the buttons take: both hand
 * on to ActionTask, the preview to its speak branch (context, sample text, pitch, rate) and the
 * reset (kind 4) to its branch that clears the stored voice settings and resets the states.
 */
package screens;

import android.content.Context;

import app.capture.VoiceSettings;
import app.main.ActionTask;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;

public final class VoiceActions implements Function0<Object> {
    public final ActionTask task;

    public VoiceActions(Context context, String text, M.e0_2 pitch, M.e0_2 rate) {
        this.task = new ActionTask(context, text, pitch, rate);
    }

    public VoiceActions(VoiceSettings settings, M.e0_2 pitch, M.e0_2 rate, MutableState maxVolume, int kind) {
        this.task = new ActionTask(settings, pitch, rate, maxVolume, kind);
    }

    @Override
    public final Object invoke() {
        return task.invoke();
    }
}
