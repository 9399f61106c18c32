/*
 * The group-payment path's name for AnnouncementAudio: vibration is the same single instance
 * and streamType the same stream choice, so a relayed payment's cue sounds like a local one.
 */
package app.speaker;

import android.content.Context;

public final class SpeakerFeedback {
    public static final AnnouncementAudio vibration = AnnouncementAudio.instance;

    public static int streamType(Context context) {
        return AnnouncementAudio.streamType(context);
    }
}
