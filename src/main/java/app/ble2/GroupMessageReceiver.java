/*
 * Handles a group message arriving on a member device: it decrypts the body with the stored member
 * key, parses it and acts on the message type. Welcome and QR messages update stored group data,
 * and a license message stores an owner token. Payment messages are deduplicated into the capture
 * database and announced by notification, beep and speech. Test messages report delivery delay,
 * and a bye message leaves the group. The announcing paths sleep and wait on latches, which blocks
 * the calling thread for up to about 30 seconds. Any failure is rethrown unchecked.
 */
package app.ble2;

import app.async.AppUtils;
import app.capture.BackgroundAction;
import app.capture.CaptureDatabase;
import app.capture.CaptureLookup;
import app.capture.NoticeParser;
import app.capture.PaymentNotice;
import app.capture.SharedCounter;
import app.license.LicenseManager;
import app.speaker.SpeakerFeedback;
import app.speaker.TextToSpeechManager;
import app.ui2.ScreenComposablesKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.ToneGenerator;

import androidx.core.app.NotificationCompat;

import co.milerio.app.MainActivity;
import co.milerio.app.R;

import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import kotlin.text.StringsKt;
import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.ranges.RangesKt;

public abstract class GroupMessageReceiver {
    /**
     * Guards both the payment duplicate check with its insert and the recent test-id list, so
     * concurrent calls cannot both accept the same message.
     */
    public static final Object lock = new Object();
    /**
     * The sent times of the last eight test messages, oldest first, used to ignore repeats.
     */
    public static final ArrayDeque recentIds = new ArrayDeque();

    public static void playBeep(Context context) {
        // Vibrates for 900 ms, then plays tone 25 for 200 ms at volume 90 of 100. The 230 ms sleep
        // lets the tone finish before release and blocks the caller that long. Any failure is
        // ignored.
        SpeakerFeedback.vibration.vibrate(context, 900L);
        try {
            ToneGenerator toneGenerator = new ToneGenerator(SpeakerFeedback.streamType(context), 90);
            toneGenerator.startTone(25, 200);
            Thread.sleep(230L);
            toneGenerator.release();
        } catch (Exception e) {
        }
    }

    public static void handleMessage(Context context, String body, boolean muted) {
        try {
            GroupStore groupStore = new GroupStore(context);
            // Owners and non-members ignore every message.
            if (groupStore.getRole() != GroupRole.MEMBER) {
                return;
            }
            String keyB64 = groupStore.prefs.getString("member_key", null);
            byte[] key;
            if (keyB64 != null) {
                key = RelayCodec.decodeKey(keyB64);
            } else {
                key = null;
            }
            if (key == null) {
                return;
            }
            // A failed decrypt or parse leaves message null, which matches no branch below, so the
            // call does nothing.
            String decrypted = RelayCodec.decrypt(body, key);
            Message message;
            if (decrypted != null) {
                message = RelayCodec.parseMessage(decrypted);
            } else {
                message = null;
            }
            if (message instanceof WelcomeMessage) {
                WelcomeMessage welcome = (WelcomeMessage) message;
                String groupId = welcome.groupId;
                String joinKey = welcome.joinKey;
                SharedPreferences prefs = groupStore.prefs;
                // The owner name and welcomed flag are always written. The invite pair is stored
                // only when both parts are present and no invite is stored yet, so an existing
                // invite is never overwritten.
                SharedPreferences.Editor editor = prefs.edit().putString("owner_name", welcome.ownerName)
                        .putBoolean("welcomed", true);
                if (groupId != null && joinKey != null && prefs.getString("invite_group", null) == null) {
                    editor.putString("invite_group", groupId).putString("invite_key", joinKey);
                }
                editor.apply();
                groupStore.saveOwnerQr(welcome.qrCodes);
                ScreenComposablesKt.syncGroupService(context);
            } else if (message instanceof QrCodesMessage) {
                groupStore.saveOwnerQr(((QrCodesMessage) message).qrCodes);
            } else if (message instanceof PaymentMessage) {
                RemoteCapture remoteCapture = ((PaymentMessage) message).capture;
                // Speech is warmed up before the database work starts.
                TextToSpeechManager.prewarm(context);
                CaptureDatabase db = CaptureDatabase.Companion.getDatabase(context);
                long insertCapture;
                synchronized (lock) {
                    // The check and the insert happen under one lock, so two deliveries of the
                    // same capture cannot both pass the check. 3000 ms is passed along with the
                    // capture time.
                    if (db.isDuplicate(remoteCapture.packageName, remoteCapture.title, remoteCapture.body,
                            remoteCapture.epochMs, 3000L)) {
                        return;
                    }
                    insertCapture = db.insertCapture(remoteCapture.packageName, remoteCapture.app,
                            remoteCapture.title, remoteCapture.body, remoteCapture.epochMs,
                            CaptureLookup.sourceOf(remoteCapture.source), true);
                }
                // Only a positive insert result continues. The announcement also needs an
                // activated license and a notice that the parser recognizes.
                if (insertCapture > 0L) {
                    SharedCounter.increment();
                    if (LicenseManager.isActivated(context)) {
                        PaymentNotice parseNotice = NoticeParser.parseNotice(remoteCapture.packageName,
                                remoteCapture.title, remoteCapture.body);
                        if (parseNotice != null) {
                            context.getString(R.string.speech_notice_from);
                            context.getString(R.string.speech_notice);
                            String fallbackTemplate = context.getString(R.string.speech_payment_received);
                            context.getString(R.string.speech_currency);
                            String shortTemplate = context.getString(R.string.speech_payment_from);
                            String senderTemplate = context.getString(R.string.speech_payment_from_name);
                            // Integer division drops the cents, so 1999 becomes 19.
                            long amount = parseNotice.amountMinor / 100;
                            String appName = parseNotice.provider;
                            String payerName = parseNotice.payerName;
                            String spoken;
                            // With a payer name, the sender template gets app name, amount and
                            // payer. Otherwise the short template gets app and amount, and
                            // formatAmount with the fallback template runs only when that template
                            // is missing.
                            if (payerName != null && senderTemplate != null) {
                                spoken = String.format(Locale.ROOT, senderTemplate, appName, Long.valueOf(amount),
                                        payerName);
                            } else if (shortTemplate != null) {
                                spoken = String.format(Locale.ROOT, shortTemplate, appName, Long.valueOf(amount));
                            } else {
                                spoken = NoticeParser.formatAmount(parseNotice, fallbackTemplate);
                            }
                            String title;
                            if (!StringsKt.isBlank(remoteCapture.app)) {
                                title = context.getString(R.string.group_payment_title, remoteCapture.app);
                            } else {
                                title = context.getString(R.string.group_payment_title_default);
                            }
                            showNotification(context, title, spoken);
                            // The notification always shows, but beep and speech run only for
                            // captures at most 180000 ms old. A capture from four minutes earlier
                            // gets the notification alone.
                            if (System.currentTimeMillis() - remoteCapture.epochMs <= 180000L) {
                                playBeep(context);
                                CountDownLatch countDownLatch = new CountDownLatch(1);
                                TextToSpeechManager.speak(context, spoken, new BackgroundAction(1, countDownLatch));
                                // Waits up to 30 s on the latch given to speak, holding this
                                // thread until the latch opens or the time runs out.
                                countDownLatch.await(30000L, TimeUnit.MILLISECONDS);
                            }
                        }
                    }
                }
            } else if (message instanceof TestMessage) {
                long sentAtMs = ((TestMessage) message).sentAtMs;
                synchronized (lock) {
                    // A sentAtMs that repeats one of the last eight is ignored.
                    if (recentIds.contains(sentAtMs)) {
                        return;
                    }
                    recentIds.addLast(sentAtMs);
                    // keep only the most recent ids
                    while (recentIds.size() > 8) {
                        recentIds.removeFirst();
                    }
                }
                TextToSpeechManager.prewarm(context);
                long elapsed = System.currentTimeMillis() - sentAtMs;
                // Tests older than 120000 ms produce nothing.
                if (elapsed <= 120000L) {
                    // A negative delay is clamped to zero and shown in seconds with one decimal in
                    // the default locale, so 1534 ms reads 1.5. Muted picks a different string.
                    String report = context.getString(muted ? R.string.group_test_report_muted : R.string.group_test_report,
                            String.format(Locale.getDefault(), "%.1f",
                                    Double.valueOf(RangesKt.coerceAtLeast(elapsed, 0L) / 1000.0)));
                    String reportTitle = context.getString(R.string.group_test_title);
                    showNotification(context, reportTitle, report);
                    playBeep(context);
                    CountDownLatch countDownLatch = new CountDownLatch(1);
                    TextToSpeechManager.speak(context, report, new BackgroundAction(1, countDownLatch));
                    countDownLatch.await(30000L, TimeUnit.MILLISECONDS);
                }
            } else if (message instanceof LicenseMessage) {
                String token = ((LicenseMessage) message).token;
                // The token is stored only if parseLicenseToken accepts it. licenseState is then
                // raised by one from its current value.
                if (ScreenComposablesKt.parseLicenseToken(token) != null) {
                    context.getApplicationContext().getSharedPreferences("saldovoz_license", 0).edit()
                            .putString("owner_token", token).apply();
                    MutableStateFlow<Integer> licenseState = LicenseManager.licenseState;
                    licenseState.setValue(((Number) licenseState.getValue()).intValue() + 1);
                }
            } else if (Intrinsics.areEqual(message, ByeMessage.INSTANCE)) {
                // The member id is read before clear(), so the topic unsubscribe still has it.
                String memberId = groupStore.getMemberId();
                if (memberId != null) {
                    AppUtils.unsubscribeFromTopic(context, memberId);
                }
                groupStore.clear();
                ScreenComposablesKt.syncGroupService(context);
            }
        } catch (Throwable th) {
            // InterruptedException from the latch waits, and every other throwable, reach the
            // caller unchanged and unwrapped.
            throw rethrow(th);
        }
    }

    public static void showNotification(Context context, String title, String text) {
        try {
            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            if (notificationManager == null) {
                return;
            }
            // Creating the channel on every call is allowed, because Android keeps one channel per
            // id.
            notificationManager.createNotificationChannel(new NotificationChannel("group_payments",
                    context.getString(R.string.group_payments_channel), 2));
            PendingIntent activity = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class),
                    201326592);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "group_payments");
            builder.setSmallIcon(R.drawable.ic_stat_milerio);
            builder.setContentTitle(title);
            builder.setContentText(text);
            builder.setContentIntent(activity);
            builder.setAutoCancel(true);
            builder.setSilent(true);
            builder.setCategory("msg");
            Notification notification = builder.build();
            // Masking nanoTime to a non-negative int gives nearly every notification its own id,
            // so a new one does not replace an earlier one.
            notificationManager.notify((int) (System.nanoTime() & 0x7fffffffL), notification);
        } catch (Exception e) {
        }
    }

    /** Rethrows any throwable unchecked. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is and
        // the declared RuntimeException is never returned.
        throw (T) thrown;
    }
}
