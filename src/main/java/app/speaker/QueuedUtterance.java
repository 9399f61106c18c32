/*
 * One queued utterance of TextToSpeechManager: the text, the locale to speak it in, an optional
 * pitch and rate that win over the voice_settings preferences, and the callback run once it is
 * spoken, dropped or timed out. utteranceId ties the engine's progress reports to this entry;
 * started is set when the engine reports the start, retried after the first failure.
 */
package app.speaker;

import java.util.Locale;
import java.util.UUID;
import kotlin.jvm.functions.Function0;

public class QueuedUtterance {
    public final String text;
    public final Locale locale;
    public final Float pitch;
    public final Float rate;
    public final Function0 callback;
    public final String utteranceId = UUID.randomUUID().toString();
    public boolean started;
    public boolean retried;

    public QueuedUtterance(String text, Locale locale, Float pitch, Float rate, Function0 callback) {
        this.text = text;
        this.locale = locale;
        this.pitch = pitch;
        this.rate = rate;
        this.callback = callback;
    }
}
