/*
 * The voice settings screen's name for a queued utterance (app.speaker.QueuedUtterance): text,
 * locale, the preview's own pitch and rate, and a callback.
 */
package speech;

import app.speaker.QueuedUtterance;

import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class SpeechRequest extends QueuedUtterance {

    public SpeechRequest(String text, Locale locale, Float pitch, Float rate, Function0 callback) {
        super(text, locale, pitch, rate, callback);
    }
}
