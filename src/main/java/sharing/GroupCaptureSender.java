/*
 * The notification listener's name for LocalNoticePlayer: send is enqueue, which speaks a captured
 * bank notice on this phone when no speaker service is listening.
 */
package sharing;

import app.ble.status.CaptureMessage;
import app.speaker.LocalNoticePlayer;

import android.content.Context;

public abstract class GroupCaptureSender extends LocalNoticePlayer {

    public static void send(Context context, String packageName, CaptureMessage message) {
        enqueue(context, packageName, message);
    }
}
