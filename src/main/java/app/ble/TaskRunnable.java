/*
 * Carries up to three untyped objects plus an integer kind, and when run casts them back to the
 * types that kind expects and performs one step. Kinds 0 and 1 continue BLE connection attempts
 * started from scan results, 2 and 3 produce spoken or played notices, 4 hands an intent on and
 * then signals completion, and 5 passes a payload to a backend looked up by name and tells its
 * callback whether that was scheduled. Every other kind
 * runs the emoji font setup. The constructor's argument order must match the casts in run for the
 * chosen kind, or run fails with a ClassCastException.
 */
package app.ble;

import app.ble.status.ButtonState;
import app.ble.status.CaptureMessage;
import app.ble.status.ConnectionStep;
import app.email.BankPayment;
import app.speaker.EmailAnnouncementGate;
import app.speaker.LocalNoticePlayer;
import app.speaker.TextToSpeechManager;
import co.milerio.app.email.EmailWatchService;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

// Runs one of several posted tasks, selected by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Any value outside 0 to 5 selects the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /** The kind-5 schedule callback; null for the other kinds. */
    public final TransportScheduleCallback callback;

    public TaskRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.callback = null;
    }

    /**
     * Fixes kind 5 and stores scheduler, record and payload in the slots that case 5 reads them
     * from, and the callback that case 5 answers.
     */
    public TaskRunnable(c2.a_2 eventScheduler, TransportContext record, TransportScheduleCallback callback, EventInternal payload) {
        this.kind = 5;
        this.first = eventScheduler;
        this.second = record;
        this.third = payload;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                BleConnector bleConnector = (BleConnector) this.first;
                ScanResultListener scanResultListener = (ScanResultListener) this.second;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.third;
                // Runs under the connector's lock and only while its scanCallback is still this
                // listener, so a result from an older, replaced scan is ignored.
                synchronized (bleConnector.lock) {
                    if (bleConnector.scanCallback == scanResultListener) {
                        bleConnector.stopScan();
                        // Connects only if no GATT exists yet, so several results from one scan
                        // lead to at most one connection attempt.
                        if (bleConnector.gatt == null) {
                            try {
                                BluetoothGatt connectGatt = bluetoothDevice.connectGatt(bleConnector.context, false, bleConnector.gattCallback, 2);
                                bleConnector.gatt = connectGatt;
                                // A null GATT and a thrown exception both mark the state
                                // DISCONNECTED and schedule a retry; success posts CONNECTING.
                                if (connectGatt == null) {
                                    bleConnector.setState(ButtonState.DISCONNECTED);
                                    bleConnector.scheduleRetry();
                                } else {
                                    bleConnector.postEvent(ConnectionStep.CONNECTING);
                                }
                            } catch (Exception unused) {
                                bleConnector.gatt = null;
                                bleConnector.setState(ButtonState.DISCONNECTED);
                                bleConnector.scheduleRetry();
                            }
                        }
                    }
                }
                return;
            case 1:
                BlePairingManager blePairingManager = (BlePairingManager) this.first;
                String address = (String) this.second;
                BluetoothDevice pairingDevice = (BluetoothDevice) this.third;
                synchronized (blePairingManager.lock) {
                    // The retry markers are cleared first, even when no connection follows, so a
                    // new retry can be scheduled.
                    blePairingManager.retryScheduled = false;
                    blePairingManager.retryTask = null;
                    // Connects only when the address check against pendingAddress passes, no
                    // attempt has been made yet and no GATT is open.
                    if (Intrinsics.areEqual(address, blePairingManager.pendingAddress) && !blePairingManager.connectAttempted && blePairingManager.gatt == null) {
                        blePairingManager.connect(pairingDevice);
                    }
                }
                return;
            case 2:
                EmailAnnouncementGate gate = EmailAnnouncementGate.instance;
                BankPayment bankPayment = (BankPayment) this.first;
                long currentTimeMillis = System.currentTimeMillis();
                // The text is spoken only when shouldNotify accepts this sender, amount, label and
                // current time; otherwise the task does nothing.
                if (gate.shouldNotify(bankPayment.provider.sender, bankPayment.amountMinor, bankPayment.provider.label, currentTimeMillis)) {
                    String text = (String) this.third;
                    TextToSpeechManager.speak((EmailWatchService) this.second, text, null);
                    return;
                }
                return;
            case 3:
                Context context = (Context) this.first;
                String noticeText = (String) this.second;
                CaptureMessage captureMessage = (CaptureMessage) this.third;
                // An exception from playback is swallowed and does not escape run.
                try {
                    LocalNoticePlayer.playNotice(context, noticeText, captureMessage);
                    return;
                } catch (Exception unused2) {
                    return;
                }
            case 4:
                EnhancedIntentService intentHandler = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                TaskCompletionSource completionCallback = (TaskCompletionSource) this.third;
                try {
                    intentHandler.handleIntent(intent);
                    return;
                } finally {
                    completionCallback.setResult(null);
                }
            case 5:
                c2.a_2 eventScheduler = (c2.a_2) this.first;
                TransportContext record = (TransportContext) this.second;
                String backendName = record.getBackendName();
                EventInternal payload = (EventInternal) this.third;
                Logger logger = c2.a_2.f;
                try {
                    TransportBackend transportBackend = eventScheduler.c.get(backendName);
                    // An unknown backend name is logged and the payload dropped, and any other
                    // exception is logged with its message; the callback hears each failure, or
                    // null once the event is scheduled.
                    if (transportBackend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        this.callback.onSchedule(new IllegalArgumentException(message));
                        return;
                    }
                    ((SynchronizationGuard) eventScheduler.e).runCriticalSection(new Y2.p_2(eventScheduler, record, transportBackend.decorate(payload), 1));
                    this.callback.onSchedule(null);
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    this.callback.onSchedule(e);
                    return;
                }
            default:
                L0.b_2 emojiTask = (L0.b_2) this.first;
                c0.d_2 emojiCallback = (c0.d_2) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                // On any Throwable, including the missing-provider case, the error goes to
                // emojiCallback and the executor is shut down.
                try {
                    s1.o_2 config = e0.b_2.o(emojiTask.a_3);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    s1.n_2 fontProvider = config.a;
                    // The executor is assigned under the lock on fontProvider.d before config.a.a
                    // is called with it.
                    synchronized (fontProvider.d) {
                        fontProvider.f = threadPoolExecutor;
                    }
                    config.a.a(new s1.j_2(emojiCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    emojiCallback.j(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
        }
    }
}
