/*
 * The notification listener's name for a LocalNotice: a captured message and its package.
 */
package sharing;

import app.ble.status.CaptureMessage;
import app.speaker.LocalNotice;

public final class GroupCaptureMessage extends LocalNotice {

    public GroupCaptureMessage(String packageName, CaptureMessage message) {
        super(packageName, message);
    }
}
