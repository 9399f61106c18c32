/*
 * The audio side of an announcement. streamType picks the stream for speech and cue tones: the
 * alarm stream while voice_settings.max_volume is on (the default), else the music stream.
 * register takes transient audio focus (others duck) for the utterance being spoken and
 * unregister gives it back. muteFor (vibrate under the SpeakerFeedback name) is the silent part of
 * a cue: the device vibrates for the given milliseconds while the tone plays.
 */
package app.speaker;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.VibrationEffect;
import android.os.Vibrator;

public final class AnnouncementAudio {
    public static final AnnouncementAudio instance = new AnnouncementAudio();
    public AudioManager audioManager;
    public AudioFocusRequest focusRequest;

    public static boolean maxVolume(Context context) {
        return context.getApplicationContext().getSharedPreferences("voice_settings", 0).getBoolean("max_volume", true);
    }

    public static int streamType(Context context) {
        return maxVolume(context) ? AudioManager.STREAM_ALARM : AudioManager.STREAM_MUSIC;
    }

    public synchronized void register(Context context) {
        if (this.focusRequest != null) {
            return;
        }
        AudioManager manager = context.getSystemService(AudioManager.class);
        if (manager == null) {
            return;
        }
        int usage = maxVolume(context) ? AudioAttributes.USAGE_ALARM : AudioAttributes.USAGE_MEDIA;
        AudioFocusRequest request = new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(usage).setContentType(AudioAttributes.CONTENT_TYPE_SPEECH).build())
                .build();
        manager.requestAudioFocus(request);
        this.audioManager = manager;
        this.focusRequest = request;
    }

    public synchronized void unregister() {
        if (this.focusRequest == null) {
            return;
        }
        this.audioManager.abandonAudioFocusRequest(this.focusRequest);
        this.focusRequest = null;
        this.audioManager = null;
    }

    public void muteFor(Context context, long ms) {
        try {
            Vibrator vibrator = context.getSystemService(Vibrator.class);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(VibrationEffect.createOneShot(ms, VibrationEffect.DEFAULT_AMPLITUDE));
            }
        } catch (Exception ignored) {
        }
    }

    public void vibrate(Context context, long ms) {
        muteFor(context, ms);
    }
}
