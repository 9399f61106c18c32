/*
 * Helpers of the announcing paths. keyOf gives a frame the same "<id>:<epochMs>" key that the
 * speaker service gives a local notice, so both paths share the service's last-announced key.
 * prepare runs before a local notice is handed to the speech worker; the callers show no work
 * for it besides the engine start that follows it (TextToSpeechManager.prewarm).
 */
package app.util;

import app.ble.status.CaptureFrame;

import android.content.Context;

public final class AnnounceHelpers {

    public static String keyOf(CaptureFrame frame) {
        return frame.id + ":" + frame.epochMs;
    }

    public static void prepare(Context context) {
    }
}
