/*
 * Collects values for a SpeakerService. kind picks the handler, and each call returns kotlin.Unit.INSTANCE.
 * Kind 0 takes LocalNotice values, drops repeats and unlicensed use, and speaks the announcement,
 * optionally after a vibration and tone. Other kinds take CaptureStatus values, publish them to
 * SpeakerService.stateFlow, refresh the notification and announce a new positive amount. Both
 * paths share speakerService.connectedName as the last-announced key, so a notice or frame equal
 * to that key is skipped.
 */
package app.speaker;

import app.ble.status.CaptureStatus;
import app.ble.status.CaptureFrame;
import app.ble.status.CaptureMessage;
import app.ble.status.LocalAnnouncement;

import app.capture.AccountConstants;
import app.capture.CaptureLookup;
import app.capture.NoticeParser;
import app.capture.PaymentNotice;
import app.capture.SpeechStrings;

import app.email.ui.EmailSettingsUtils;

import app.license.LicenseManager;

import app.util.AnnounceHelpers;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import co.milerio.app.speaker.SpeakerService;

import android.media.ToneGenerator;
import android.os.VibrationEffect;
import android.os.Vibrator;

import java.util.concurrent.ExecutorService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SpeakerActionHandler implements FlowCollector {
    /**
     * Kind 0 handles LocalNotice values; any other kind handles CaptureStatus values.
     */
    public final int kind;
    public final SpeakerService service;

    public SpeakerActionHandler(SpeakerService speakerService, int i) {
        this.kind = i;
        this.service = speakerService;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SpeakerService speakerService = this.service;
        switch (i) {
            case 0:
                LocalNotice localNotice = (LocalNotice) obj;
                MutableStateFlow stateFlow = SpeakerService.stateFlow;
                // Example: message id 7 at epochMs 1000 gives key "7:1000"; the same message
                // delivered twice is announced once.
                String noticeKey = localNotice.message.id + ":" + localNotice.message.epochMs;
                if (!Intrinsics.areEqual(noticeKey, speakerService.connectedName)) {
                    speakerService.connectedName = noticeKey;
                    CaptureMessage captureMessage = localNotice.message;
                    ExecutorService executorService = LicenseManager.executor;
                    if (LicenseManager.isActivated(speakerService)) {
                        SpeechStrings alertStrings = speakerService.getAlertStrings();
                        String packageName = localNotice.packageName;
                        LocalAnnouncement resolveCreditChannel = EmailSettingsUtils.resolveCreditChannel(packageName, captureMessage, alertStrings);
                        // Any running alert is stopped before the text is checked, so even a
                        // notice that ends up silent interrupts it.
                        speakerService.stopAlerting();
                        String text = resolveCreditChannel.text;
                        if (text == null) {
                            return unit;
                        }
                        AccountConstants findByPackage = CaptureLookup.findByPackage(packageName);
                        String key = findByPackage != null ? findByPackage.key : packageName;
                        Long l = resolveCreditChannel.amountMinor;
                        if (l != null && !AnnouncementGate.instance.shouldAnnounce(key, l.longValue(), localNotice.packageName, System.currentTimeMillis())) {
                            return unit;
                        }
                        // Without a cue, the text is spoken at once with no completion callback.
                        if (!resolveCreditChannel.cue) {
                            TextToSpeechManager.speak(speakerService, text, null);
                            return unit;
                        }
                        // The cue path mutes for 720 ms, vibrates the pattern once (repeat -1) and
                        // starts tone 25 for 200 ms.
                        AnnouncementAudio.instance.muteFor(speakerService, 720L);
                        try {
                            Vibrator vibrator = speakerService.getVibrator();
                            if (vibrator != null && vibrator.hasVibrator()) {
                                vibrator.vibrate(VibrationEffect.createWaveform(NotificationPermissionsKt.vibrationPattern, -1));
                            }
                        } catch (Exception unused) {
                        }
                        ToneGenerator toneGenerator = null;
                        try {
                            int streamType = AnnouncementAudio.streamType(speakerService);
                            ToneGenerator candidate = new ToneGenerator(streamType, 90);
                            // The generator is kept on the service only if startTone succeeded;
                            // otherwise it is released here and null is stored.
                            if (candidate.startTone(ToneGenerator.TONE_PROP_ACK, 200)) {
                                toneGenerator = candidate;
                            } else {
                                candidate.release();
                            }
                        } catch (Exception unused2) {
                        }
                        speakerService.toneGenerator = toneGenerator;
                        // The remaining cue work and the text are handed to SpeakAfterCueCoroutine, launched in
                        // the service scope.
                        BuildersKt.launch(speakerService.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SpeakAfterCueCoroutine(speakerService, localNotice, text, null));
                        return unit;
                    }
                }
                return unit;
            default:
                CaptureStatus captureStatus = (CaptureStatus) obj;
                MutableStateFlow stateFlow2 = SpeakerService.stateFlow;
                // Every status is published and the notification refreshed, even when nothing will
                // be announced.
                stateFlow2.setValue(captureStatus);
                speakerService.updateNotification();
                CaptureFrame captureFrame = captureStatus.frame;
                if (captureFrame != null) {
                    String frameKey = AnnounceHelpers.keyOf(captureFrame);
                    if (!Intrinsics.areEqual(frameKey, speakerService.connectedName)) {
                        speakerService.connectedName = frameKey;
                        SpeechStrings alertStrings2 = speakerService.getAlertStrings();
                        Long amount = captureFrame.amountMinor;
                        // A missing or non-positive amount yields an empty LocalAnnouncement.
                        // Example: amount 1500 is formatted through NoticeParser.formatAmount with
                        // the frame's app and the paymentReceived string.
                        LocalAnnouncement localAnnouncement = amount != null ? amount.longValue() <= 0 ? new LocalAnnouncement() : new LocalAnnouncement(NoticeParser.formatAmount(new PaymentNotice(captureFrame.app, amount.longValue(), "", null, null), alertStrings2.paymentReceived), false, amount) : new LocalAnnouncement();
                        String announcement = localAnnouncement.text;
                        if (announcement != null) {
                            speakerService.stopAlerting();
                            TextToSpeechManager.speak(speakerService, announcement, null);
                        }
                    }
                }
                return unit;
        }
    }
}
