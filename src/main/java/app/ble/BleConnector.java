/*
 * Keeps one GATT link from this device, in the SPEAKER role, to the peer stored in PairingStore.
 * connect decodes the pairing's secret into frameKey and starts a filtered scan. The kind-0 GATT
 * callback then negotiates the MTU, discovers services and subscribes to notifications, and
 * onNotification decodes each notification with frameKey. Every outcome is published into
 * stateFlow as a LinkStatus holding a connection state, a frame and a counter. Failures go
 * through disconnect, which schedules a backoff retry on the main-thread handler, and lock guards
 * the gatt field that each GATT callback compares against before acting.
 */
package app.ble;

import app.async.AppUtils;
import app.ble.status.ButtonState;
import app.ble.status.CaptureFrame;
import app.ble.status.FrameCodec;
import app.ble.status.LinkEvent;
import app.ble.status.LinkStatus;
import app.ble.status.LinkReset;
import app.ble.status.ScanningStep;
import app.capture.AudioRoute;
import app.capture.PairedPeer;
import app.capture.PairingStore;
import app.draw.ConnectorCompanion;
import app.runner.RetryRunnable;
import app.ui2.ScreenComposablesKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import java.util.Base64;
import java.util.UUID;

// Speaker-side BLE link to the paired peer: scans for its service, subscribes to
// notifications and accepts frames whose counter is newer than the stored one.
public final class BleConnector {
    /**
     * Looked up inside the peer's service. Its value comes from GattServerManager.serviceUuid, so
     * both classes use the same UUID.
     */
    public static final UUID characteristicUuid;
    /**
     * The descriptor written with ENABLE_NOTIFICATION_VALUE to subscribe; onDescriptorWrite
     * compares against it.
     */
    public static final UUID descriptorUuid;
    public static final ConnectorCompanion Companion;
    public static volatile BleConnector instance;
    public final Handler handler;
    public BluetoothLeScanner scanner;
    public ScanResultListener scanCallback;
    public boolean scanning;
    /**
     * Volatile because onNotification reads it without the lock. While it is null, every
     * notification is dropped.
     */
    public volatile byte[] frameKey;
    /**
     * The pairing that the current key and link belong to. If connect finds a different stored
     * pairing, it tears the link down first.
     */
    public PairedPeer deviceInfo;
    public RetryRunnable retryRunnable;
    /**
     * Backoff step, kept between 0 and 4 by scheduleRetry and reset to 0 on READY or by reset.
     */
    public int retryCount;
    /**
     * Set when a retry is posted. While it is true, scheduleRetry does nothing and connect starts
     * no scan; teardown clears it.
     */
    public boolean retryScheduled;
    /**
     * Current connection. A GATT callback for any other gatt object is ignored.
     */
    public BluetoothGatt gatt;
    /**
     * connect and scheduleRetry do nothing while this is false.
     */
    public boolean enabled;

    public final Context context;
    public final PairingStore store;
    public final BluetoothManager bluetoothManager;
    public final BleGattCallback gattCallback;
    public final Object lock;
    public final MutableStateFlow stateFlow;
    public final StateFlow stateReader;

    static {
        Companion = new ConnectorCompanion();
        characteristicUuid = GattServerManager.CHAR_UUID;
        descriptorUuid = GattServerManager.CCCD_UUID;
    }

    /**
     * Accepts a notification only on characteristicUuid from the current gatt. The lock is
     * released while decoding, and gatt is checked again afterwards because it may have been
     * replaced meanwhile. The key is read once into a local, so a concurrent reset that nulls
     * frameKey cannot change it mid-decode.
     */
    public static final void onNotification(BleConnector bleConnector, BluetoothGatt gatt, BluetoothGattCharacteristic bluetoothGattCharacteristic, byte[] value) {
        if (Intrinsics.areEqual(bluetoothGattCharacteristic.getUuid(), characteristicUuid)) {
            synchronized (bleConnector.lock) {
                if (gatt != bleConnector.gatt) {
                    return;
                }
            }
            byte[] key = bleConnector.frameKey;
            if (key == null) {
                return;
            }
            CaptureFrame captureFrame = null;
            try {
                // The bytes are read as UTF-8 text. Any decode exception leaves captureFrame null,
                // and that frame is counted as rejected below.
                captureFrame = FrameCodec.decodeFrame(new String(value, Charsets.UTF_8), key);
            } catch (Exception e) {
            }
            synchronized (bleConnector.lock) {
                if (gatt == bleConnector.gatt) {
                    if (captureFrame != null) {
                        PairingStore pairingStore = bleConnector.store;
                        long counter = captureFrame.counter;
                        boolean stored;
                        // only frames with a newer counter than the last accepted one pass
                        synchronized (pairingStore) {
                            long lastCounter = pairingStore.prefs.getLong("last_frame_counter", 0L);
                            // With a stored counter of 41, a frame with counter 42 is accepted and
                            // 42 is saved, while a replay of 42 or a counter of 0 is rejected.
                            // commit writes synchronously, and a failed commit also rejects the
                            // frame.
                            if (counter > 0 && counter > lastCounter) {
                                stored = pairingStore.prefs.edit().putLong("last_frame_counter", counter).commit();
                            } else {
                                stored = false;
                            }
                        }
                        // An accepted frame is passed to copy together with CONNECTED, and the
                        // loop re-reads the value whenever compareAndSet returns false.
                        if (stored) {
                            MutableStateFlow stateFlow = bleConnector.stateFlow;
                            Object current;
                            while (!stateFlow.compareAndSet(current = stateFlow.getValue(), LinkStatus.copy((LinkStatus) current, ButtonState.CONNECTED, captureFrame, 0, 4))) {
                            }
                            return;
                        }
                    }
                    // rejected frame: count it
                    MutableStateFlow stateFlow = bleConnector.stateFlow;
                    Object current;
                    LinkStatus channel;
                    // Counts every frame that failed decoding or the counter check in
                    // channel.counter, so for example 3 becomes 4.
                    do {
                        current = stateFlow.getValue();
                        channel = (LinkStatus) current;
                    } while (!stateFlow.compareAndSet(current, LinkStatus.copy(channel, null, null, channel.counter + 1, 3)));
                }
            }
        }
    }

    /**
     * Keeps the application context, so the connector does not hold an activity. bluetoothManager
     * is null when the system service is missing, and connect checks for that.
     */
    public BleConnector(Context context) {
        this.context = context.getApplicationContext();
        Context appContext = this.context;
        this.store = new PairingStore(appContext);
        Object systemService = this.context.getSystemService("bluetooth");
        this.bluetoothManager = systemService instanceof BluetoothManager ? (BluetoothManager) systemService : null;
        Looper mainLooper = Looper.getMainLooper();
        // Retries are posted on this main-looper handler, so they run on the main thread.
        Handler handler = new Handler(mainLooper);
        this.handler = handler;
        this.lock = new Object();
        this.stateFlow = StateFlowKt.MutableStateFlow(new LinkStatus());
        this.stateReader = FlowKt.asStateFlow(this.stateFlow);
        EventReceiver eventReceiver = new EventReceiver(1, this);
        try {
            // Registers for adapter state changes. On API 33 and up, flag 4
            // (RECEIVER_NOT_EXPORTED) limits delivery to broadcasts from the system and this app,
            // and any registration failure is swallowed.
            IntentFilter intentFilter = new IntentFilter("android.bluetooth.adapter.action.STATE_CHANGED");
            if (Build.VERSION.SDK_INT >= 33) {
                this.context.registerReceiver(eventReceiver, intentFilter, 4);
            } else {
                this.context.registerReceiver(eventReceiver, intentFilter);
            }
        } catch (Exception e) {
        }
        // Kind 0 routes every GATT event for this connector back to this object's lock, gatt and
        // state methods.
        this.gattCallback = new BleGattCallback(0, this);
    }

    /**
     * Safe to call repeatedly. With a link, scan or retry already in progress it only handles a
     * changed pairing; otherwise it checks permissions and the adapter and then starts a scan. Any
     * exception is swallowed.
     */
    public final void connect() {
        if (!this.enabled) {
            return;
        }
        try {
            AudioRoute role = this.store.getRole();
            PairedPeer peerPairing = this.store.getPeerPairing();
            BluetoothAdapter adapter = null;
            byte[] secret;
            if (peerPairing != null) {
                // The secret is base64url. An invalid string makes decode throw
                // IllegalArgumentException, and the null secret that results leads to reset(true)
                // below.
                String encoded = peerPairing.secretBase64Url;
                try {
                    secret = Base64.getUrlDecoder().decode(encoded);
                } catch (IllegalArgumentException e) {
                    secret = null;
                }
            } else {
                secret = null;
            }
            if (role == AudioRoute.SPEAKER && peerPairing != null && secret != null) {
                // A new or changed pairing drops the old link and key first, so frames are never
                // decoded with a previous peer's key.
                if (!peerPairing.equals(this.deviceInfo)) {
                    teardown();
                    this.frameKey = null;
                    this.deviceInfo = peerPairing;
                }
                if (this.gatt == null && !this.scanning && !this.retryScheduled) {
                    Context context = this.context;
                    // Without scan permission, the state goes to IDLE and no retry is scheduled.
                    if (!ScreenComposablesKt.hasScanPermissions(context)) {
                        teardown();
                        setState(ButtonState.IDLE);
                        return;
                    }
                    BluetoothManager bluetoothManager = this.bluetoothManager;
                    if (bluetoothManager != null) {
                        adapter = bluetoothManager.getAdapter();
                    }
                    // frameKey is set only when a scan is about to start. An adapter that is off
                    // or missing gives DISCONNECTED without a retry.
                    if (adapter != null && adapter.isEnabled()) {
                        this.frameKey = secret;
                        startScan(adapter, peerPairing.serviceUuid);
                        return;
                    }
                    teardown();
                    setState(ButtonState.DISCONNECTED);
                }
                return;
            }
            // A role other than SPEAKER, no pairing or an undecodable secret clears everything,
            // including the last frame and the counter.
            reset(true);
        } catch (Exception e) {
        }
    }

    /**
     * Stops every activity without touching frameKey, deviceInfo or stateFlow. gatt is nulled
     * before disconnect and close, so callbacks still arriving for the old object fail the GATT
     * callback's identity check, and errors from closing are ignored.
     */
    public final void teardown() {
        RetryRunnable retryRunnable = this.retryRunnable;
        if (retryRunnable != null) {
            this.handler.removeCallbacks(retryRunnable);
        }
        this.retryRunnable = null;
        this.retryScheduled = false;
        stopScan();
        BluetoothGatt bluetoothGatt = this.gatt;
        this.gatt = null;
        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
            }
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
        } catch (Exception e) {
        }
    }

    /**
     * With clearFrame true, the last frame is also dropped and the counter set to 0; with false,
     * both are kept. The connection state comes from nextConnectionState with LinkReset.EMPTY
     * rather than a fixed value.
     */
    public final void reset(boolean clearFrame) {
        teardown();
        this.frameKey = null;
        this.deviceInfo = null;
        this.retryCount = 0;
        MutableStateFlow stateFlow = this.stateFlow;
        Object current;
        ButtonState state;
        CaptureFrame frame;
        int counter;
        do {
            current = stateFlow.getValue();
            LinkStatus channel = (LinkStatus) current;
            state = AppUtils.nextConnectionState(channel.state, LinkReset.EMPTY);
            frame = clearFrame ? null : channel.frame;
            counter = clearFrame ? 0 : channel.counter;
        } while (!stateFlow.compareAndSet(current, new LinkStatus(state, frame, counter)));
    }

    /**
     * Skipped when disabled, already scheduled, not in the SPEAKER role, unpaired or lacking scan
     * permission.
     */
    public final void scheduleRetry() {
        if (this.enabled && !this.retryScheduled) {
            PairingStore pairingStore = this.store;
            if (pairingStore.getRole() != AudioRoute.SPEAKER || pairingStore.getPeerPairing() == null) {
                return;
            }
            Context context = this.context;
            if (!ScreenComposablesKt.hasScanPermissions(context)) {
                return;
            }
            int attempt = this.retryCount;
            // exponential backoff, capped at 30 s
            long min = Math.min(30000L, (1L << RangesKt.coerceIn(attempt, 0, 4)) * 2000L);
            // retryCount stops at 4, so every retry after the fourth waits 30 s until READY or
            // reset sets the count back to 0.
            this.retryCount = Math.min(4, this.retryCount + 1);
            this.retryScheduled = true;
            RetryRunnable retryRunnable = new RetryRunnable(3, this);
            this.retryRunnable = retryRunnable;
            this.handler.postDelayed(retryRunnable, min);
        }
    }

    /**
     * The fields are cleared before stopScan is called, so even if that throws, the connector
     * counts as not scanning and connect can start a new scan.
     */
    public final void stopScan() {
        BluetoothLeScanner bluetoothLeScanner = this.scanner;
        ScanResultListener scanResultListener = this.scanCallback;
        this.scanner = null;
        this.scanCallback = null;
        this.scanning = false;
        if (bluetoothLeScanner == null || scanResultListener == null) {
            return;
        }
        try {
            bluetoothLeScanner.stopScan(scanResultListener);
        } catch (Exception e) {
        }
    }

    /**
     * An unparseable service UUID sets DISCONNECTED without a retry, while a missing scanner or a
     * failing startScan sets DISCONNECTED and schedules a retry.
     */
    public final void startScan(BluetoothAdapter bluetoothAdapter, String serviceUuid) {
        UUID uuid;
        BluetoothLeScanner bluetoothLeScanner;
        ButtonState buttonState = ButtonState.DISCONNECTED;
        try {
            uuid = UUID.fromString(serviceUuid);
        } catch (IllegalArgumentException e) {
            uuid = null;
        }
        if (uuid == null) {
            setState(buttonState);
            return;
        }
        try {
            bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();
        } catch (Exception e) {
            bluetoothLeScanner = null;
        }
        if (bluetoothLeScanner == null) {
            setState(buttonState);
            scheduleRetry();
            return;
        }
        ScanFilter scanFilter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build();
        // Scan mode 2 is SCAN_MODE_LOW_LATENCY, and the filter passes only advertisements that
        // carry the peer's service UUID.
        ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(2).build();
        ScanResultListener scanResultListener = new ScanResultListener(0, this);
        try {
            bluetoothLeScanner.startScan(CollectionsKt.listOf(scanFilter), scanSettings, scanResultListener);
            // The scanner and callback are stored only after startScan returns, so stopScan never
            // tries to stop a scan that failed to start.
            this.scanner = bluetoothLeScanner;
            this.scanCallback = scanResultListener;
            this.scanning = true;
            postEvent(ScanningStep.SCANNING);
        } catch (Exception e) {
            setState(buttonState);
            scheduleRetry();
        }
    }

    /**
     * Unlike teardown, it leaves any scan and any pending retry in place, and it always publishes
     * DISCONNECTED and asks for a retry. The GATT callbacks call it while holding lock.
     */
    public final void disconnect() {
        BluetoothGatt bluetoothGatt = this.gatt;
        this.gatt = null;
        try {
            if (bluetoothGatt != null) {
                bluetoothGatt.disconnect();
            }
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
        } catch (Exception e) {
        }
        setState(ButtonState.DISCONNECTED);
        scheduleRetry();
    }

    /**
     * Passes buttonState to copy, re-reading the current value on each attempt until
     * stateFlow.compareAndSet returns true.
     */
    public final void setState(ButtonState buttonState) {
        MutableStateFlow stateFlow;
        Object current;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(current, LinkStatus.copy((LinkStatus) current, buttonState, null, 0, 6)));
    }

    /**
     * Unlike setState, the new state depends on the current one: nextConnectionState combines the
     * current state with the event, so the same event can lead to different states.
     */
    public final void postEvent(LinkEvent event) {
        MutableStateFlow stateFlow;
        Object current;
        LinkStatus linkStatus;
        do {
            stateFlow = this.stateFlow;
            current = stateFlow.getValue();
            linkStatus = (LinkStatus) current;
        } while (!stateFlow.compareAndSet(current, LinkStatus.copy(linkStatus, AppUtils.nextConnectionState(linkStatus.state, event), null, 0, 6)));
    }
}
