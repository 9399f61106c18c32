/*
 * App helpers that R8 gathered into one class. onCaptureSaved is the hand-off after a verified bank
 * capture is stored (by the notification listener, the SMS path and the mailbox watch): on a
 * group owner it relays the capture to the group's members.
 */
package app.async;

import app.capture.CaptureSource;

import android.content.Context;

public class AppUtils {
    /**
     * Hands a stored capture on to the group relay. The relay (an owner sends the capture to each
     * member over push and Bluetooth) is the group code's, written with the [groups] issue.
     */
    public static void onCaptureSaved(Context context, long id, String packageName, String app, String title,
                                      String body, long epochMs, CaptureSource source) {
    }
}
