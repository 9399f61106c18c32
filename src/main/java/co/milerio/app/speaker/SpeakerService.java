/*
 * Foreground service that announces payments while the pairing settings allow it (a speaker phone
 * with a paired capture phone, or a capture phone announcing its own captures). It collects the
 * link status of the BLE connector (SpeakerActionHandler kind 1: frames sent by the capture phone)
 * and the local-notice bus (kind 0: notices captured on this phone), republishes the status in
 * stateFlow, and keeps an ongoing notification saying what it does. While it listens,
 * LocalNoticePlayer stays silent. startIfNeeded starts or stops it from the pairing settings.
 */
package co.milerio.app.speaker;

import app.ble.BleConnector;
import app.ble.status.ButtonState;
import app.ble.status.CaptureStatus;
import app.ble.status.LinkStatus;
import app.capture.AudioRoute;
import app.capture.PairingStore;
import app.capture.SpeechStrings;
import app.speaker.NotificationPermissionsKt;
import app.speaker.PreferenceChangeListener;
import app.speaker.ServiceSupplier;
import app.speaker.SpeakerActionHandler;
import app.speaker.SpeakerNotificationStrings;
import app.speaker.LocalNoticeChannel;

import co.milerio.app.R;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.media.ToneGenerator;
import android.os.IBinder;
import android.os.Vibrator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Sets up in a fixed order: it creates the channel and goes foreground with a type chosen by role,
 * watches the pairing preferences, marks itself as listening, starts one collector per source in
 * its own scope, and then links or unlinks the connector. The settings store and connector come
 * from ServiceSupplier on first use and are cached until the service ends. Each start command
 * checks the permission rule again and stops the service when it no longer holds. onDestroy undoes
 * these steps, ending with the cancelled scope.
 */
public final class SpeakerService extends Service {
    /**
     * Used for both startForeground and later notify calls, so an update replaces the ongoing
     * notification instead of adding one.
     */
    public static final int NOTIFICATION_ID = 97;
    public static final String CHANNEL_ID = "speaker";
    /**
     * Static, so the last status stays readable after the service stops; state is its read-only
     * view for callers.
     */
    public static final MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(new LinkStatus());
    public static final StateFlow state = FlowKt.asStateFlow(stateFlow);
    /** True from onCreate to onDestroy: the service, not LocalNoticePlayer, speaks local notices. */
    public static volatile boolean isListening;
    /** Key ("<id>:<epochMs>") of the last notice or frame announced, so a repeat is skipped. */
    public String connectedName;
    public ToneGenerator toneGenerator;
    /**
     * The supervisor job keeps one failing collector from cancelling the other; cancelling the
     * scope in onDestroy ends both.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    public PairingStore settings;
    public BleConnector connector;
    public PreferenceChangeListener preferenceListener;

    public static boolean isAllowed(PairingStore store) {
        // The last argument is only whether a device id is stored, not the id itself.
        return NotificationPermissionsKt.isAnnounceAllowed(store.getRole(), store.getPeerPairing(), store.isAnnounceLocal(), store.getDeviceId() != null);
    }

    public static void startIfNeeded(Context context) {
        Intent intent = new Intent(context, SpeakerService.class);
        if (isAllowed(new PairingStore(context))) {
            // Asks again while already running, which delivers another onStartCommand that
            // refreshes the notification.
            context.startForegroundService(intent);
        } else {
            context.stopService(intent);
        }
    }

    public PairingStore getSettings() {
        // Built on first call through ServiceSupplier kind 0 and reused for the rest of the
        // service's life.
        if (this.settings == null) {
            this.settings = (PairingStore) new ServiceSupplier(this, 0).invoke();
        }
        return this.settings;
    }

    public BleConnector getConnector() {
        if (this.connector == null) {
            this.connector = (BleConnector) new ServiceSupplier(this, 1).invoke();
        }
        return this.connector;
    }

    public SpeechStrings getAlertStrings() {
        // The strings are read on each call, so they follow the current resources.
        return new SpeechStrings(getString(R.string.speech_notice_from), getString(R.string.speech_notice), getString(R.string.speech_payment_received), getString(R.string.speech_currency), getString(R.string.speech_payment_from), getString(R.string.speech_payment_from_name));
    }

    public Vibrator getVibrator() {
        return getSystemService(Vibrator.class);
    }

    /** Silences a cue that is still playing: the tone stops and the vibration is cancelled. */
    public void stopAlerting() {
        ToneGenerator tone = this.toneGenerator;
        // The field is cleared before the tone is stopped, so a second call finds null and
        // releases nothing twice.
        this.toneGenerator = null;
        if (tone != null) {
            tone.stopTone();
            tone.release();
        }
        Vibrator vibrator = getVibrator();
        // getSystemService can return null, so the cancel is guarded.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public Notification buildNotification() {
        SpeakerNotificationStrings strings = new SpeakerNotificationStrings(getString(R.string.speaker_title), getString(R.string.speaker_connected), getString(R.string.speaker_searching), getString(R.string.speaker_announcing_local), getString(R.string.speaker_forwarding));
        String text;
        // In the speaker role the text follows the link state, and only CONNECTED counts as
        // connected; other roles show whether local captures are spoken or forwarded.
        if (getSettings().getRole() == AudioRoute.SPEAKER) {
            text = ((CaptureStatus) stateFlow.getValue()).state == ButtonState.CONNECTED ? strings.connected : strings.searching;
        } else {
            text = getSettings().isAnnounceLocal() ? strings.announcingLocal : strings.forwarding;
        }
        return new Notification.Builder(this, CHANNEL_ID).setSmallIcon(R.drawable.ic_stat_milerio).setContentTitle(strings.title).setContentText(text).setOngoing(true).build();
    }

    public void updateNotification() {
        // Rebuilds the whole notification from the current role and state.
        getSystemService(NotificationManager.class).notify(NOTIFICATION_ID, buildNotification());
    }

    /** Links to the paired capture phone in the speaker role; otherwise drops any link. */
    public void refreshState() {
        BleConnector bleConnector = getConnector();
        // A link is attempted only when a peer pairing is stored; without one the speaker role
        // also drops its link.
        if (getSettings().getRole() == AudioRoute.SPEAKER && getSettings().getPeerPairing() != null) {
            bleConnector.enabled = true;
            bleConnector.connect();
        } else {
            bleConnector.enabled = false;
            // Passes true, where onDestroy passes false.
            bleConnector.reset(true);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        // Creating a channel that already exists keeps it and only updates its name, so this is
        // repeated on every start.
        manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, getString(R.string.speaker_channel), NotificationManager.IMPORTANCE_LOW));
        // The foreground type has to agree with the role: connected-device for a speaker linked to
        // a capture phone, media playback for one speaking its own captures.
        int type = getSettings().getRole() == AudioRoute.SPEAKER ? ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE : ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK;
        startForeground(NOTIFICATION_ID, buildNotification(), type);
        // Kept in a field because SharedPreferences holds listeners weakly and onDestroy must
        // unregister this same instance.
        this.preferenceListener = new PreferenceChangeListener(this);
        getSettings().prefs.registerOnSharedPreferenceChangeListener(this.preferenceListener);
        // Set before the collectors start, so no local notice is lost between the two players.
        isListening = true;
        collect(getConnector().stateReader, new SpeakerActionHandler(this, 1));
        collect(LocalNoticeChannel.channel, new SpeakerActionHandler(this, 0));
        // Runs last, after the listeners and collectors are in place.
        refreshState();
    }

    public void collect(Object flow, Object collector) {
        // Each call launches its own child job in the service scope.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new Collect((Flow) flow, (FlowCollector) collector, null));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The settings may have changed between the start request and this call; NOT_STICKY keeps
        // the system from restarting a service that is no longer allowed.
        if (!isAllowed(getSettings())) {
            stopSelf();
            return START_NOT_STICKY;
        }
        updateNotification();
        // STICKY asks the system to recreate the service if it is killed while it is still
        // allowed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Cleared first so LocalNoticePlayer takes over local notices at once.
        isListening = false;
        getSettings().prefs.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        BleConnector bleConnector = getConnector();
        bleConnector.enabled = false;
        bleConnector.reset(false);
        stopAlerting();
        // Ends both collector jobs; super runs last, after everything this service started has
        // been undone.
        CoroutineScopeKt.cancel(this.scope, null);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Callers cannot bind to it; it is driven only through start and stop.
        return null;
    }

    /** Collects one flow into one collector for as long as the service scope lives. */
    public static final class Collect extends SuspendLambda implements Function2<Object, Object, Object> {
        public final Flow flow;
        public final FlowCollector collector;
        /**
         * Zero before the first run; set to one once the collect has started, so a resumed call
         * only finishes.
         */
        public int label;

        public Collect(Flow flow, FlowCollector collector, Continuation continuation) {
            super(2, continuation);
            this.flow = flow;
            this.collector = collector;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            // Each launch gets a fresh copy that shares the flow and collector but has its own
            // continuation.
            return new Collect(this.flow, this.collector, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Collect) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // On resumption this rethrows a failure raised by the collect, which ends this job
            // only.
            ResultKt.throwOnFailure(result);
            if (this.label == 0) {
                this.label = 1;
                Object collected = this.flow.collect(this.collector, this);
                // A suspended collect returns the marker up the chain; the coroutine then resumes
                // here with label 1 and returns Unit.
                if (collected == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return collected;
                }
            }
            return Unit.INSTANCE;
        }
    }
}
