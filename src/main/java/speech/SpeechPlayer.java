/*
 * The voice settings screen's name for TextToSpeechManager: handler is the same voice thread, and
 * selectedVoice is the locale every announcement is spoken in (localeOf).
 */
package speech;

import app.speaker.TextToSpeechManager;

import android.content.Context;

import java.util.Locale;

public final class SpeechPlayer extends TextToSpeechManager {

    public static Locale selectedVoice(Context context) {
        return localeOf(context);
    }
}
