/*
 * The notification listener's name for the local-notice bus: events is SpeechState.channel, which
 * a running speaker service collects.
 */
package sharing;

import app.speaker.SpeechState;

public abstract class GroupCaptureBus extends SpeechState {
    public static final f4.y_2 events = channel;
}
