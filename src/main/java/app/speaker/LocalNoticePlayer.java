/*
 * Announces captured notices when the speaker service is not listening. enqueue checks the
 * license, prepares AnnounceHelpers, prewarms the speech engine and hands the notice to a single
 * worker thread. There, playNotice builds the announcement text, lets AnnouncementGate drop
 * repeats, plays an optional tone, then blocks until speech finishes or 30 s pass.
 */
package app.speaker;

import app.capture.AccountConstants;
import app.capture.BackgroundAction;
import app.capture.CaptureLookup;
import app.capture.SpeechStrings;

import app.ble.TaskRunnable;

import app.ble.status.CaptureMessage;
import app.ble.status.LocalAnnouncement;

import app.email.ui.EmailSettingsUtils;

import app.license.LicenseManager;

import app.util.AnnounceHelpers;

import co.milerio.app.R;
import co.milerio.app.speaker.SpeakerService;

import android.content.Context;
import android.media.ToneGenerator;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public abstract class LocalNoticePlayer {
    /**
     * One thread, so notices play strictly one after another in arrival order.
     */
    public static final ExecutorService noticeExecutor = Executors.newSingleThreadExecutor(new FallbackVoiceThreadFactory());

    public static void enqueue(Context context, String packageName, CaptureMessage captureMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        // Nothing plays while SpeakerService.isListening is set or the license is not activated.
        if (SpeakerService.isListening || !LicenseManager.isActivated(context)) {
            return;
        }
        AnnounceHelpers.prepare(context.getApplicationContext());
        TextToSpeechManager.prewarm(context.getApplicationContext());
        noticeExecutor.execute(new TaskRunnable(context.getApplicationContext(), packageName, captureMessage, 3));
    }

    /**
     * Runs on the worker thread and blocks it during the tone and the speech.
     */
    public static void playNotice(Context context, String packageName, CaptureMessage captureMessage) throws InterruptedException {
        String string = context.getString(R.string.speech_notice_from);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        String string2 = context.getString(R.string.speech_notice);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        String string3 = context.getString(R.string.speech_payment_received);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
        String string4 = context.getString(R.string.speech_currency);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(...)");
        LocalAnnouncement resolveCreditChannel = EmailSettingsUtils.resolveCreditChannel(packageName, captureMessage, new SpeechStrings(string, string2, string3, string4, context.getString(R.string.speech_payment_from), context.getString(R.string.speech_payment_from_name)));
        String text = resolveCreditChannel.text;
        if (text == null) {
            return;
        }
        AccountConstants findByPackage = CaptureLookup.findByPackage(packageName);
        String key = findByPackage != null ? findByPackage.key : packageName;
        Long l = resolveCreditChannel.amountMinor;
        // When the announcement has an amount, AnnouncementGate.shouldAnnounce decides by key,
        // amount, package and current time; false drops the notice. An unknown package uses its
        // own name as the key.
        if (l != null && !AnnouncementGate.instance.shouldAnnounce(key, l.longValue(), packageName, System.currentTimeMillis())) {
            return;
        }
        if (resolveCreditChannel.cue) {
            // The tone is tone type 25 at volume 90 for 200 ms. The 220 ms sleep lets it finish
            // before release, and the 900 ms mute covers it.
            AnnouncementAudio.instance.muteFor(context, 900L);
            try {
                int streamType = AnnouncementAudio.streamType(context);
                ToneGenerator toneGenerator = new ToneGenerator(streamType, 90);
                toneGenerator.startTone(ToneGenerator.TONE_PROP_ACK, 200);
                Thread.sleep(220L);
                toneGenerator.release();
            } catch (Exception unused) {
            }
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        TextToSpeechManager.speak(context, text, new BackgroundAction(1, countDownLatch));
        // The latch is handed to TextToSpeechManager.speak inside a BackgroundAction. The 30 s cap
        // bounds how long one notice can hold the worker.
        countDownLatch.await(30000L, TimeUnit.MILLISECONDS);
    }
}
