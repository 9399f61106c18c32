/*
 * The permission screen's name for starting the speaker service once permissions change
 * (SpeakerService.startIfNeeded).
 */
package audio;

import co.milerio.app.speaker.SpeakerService;

import android.content.Context;

public final class SpeakerLauncher {

    public static void startSpeakerIfNeeded(Context context) {
        SpeakerService.startIfNeeded(context);
    }
}
