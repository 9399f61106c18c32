/*
 * The notification listener's name for starting the speaker service: when the listener connects,
 * the service is started or stopped as the pairing settings allow (SpeakerService.startIfNeeded).
 */
package autostart;

import co.milerio.app.speaker.SpeakerService;

import android.content.Context;

public final class SpeakerAutoStart {

    public static void start(Context context) {
        SpeakerService.startIfNeeded(context);
    }
}
