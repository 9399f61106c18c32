/*
 * Foreground service that scans for the group's BLE advertisement when
 * ScreenComposablesKt.isBackupEnabled allows it. The service and data UUIDs come from the stored
 * group id combined with two fixed prefixes. Work runs as GroupBleTask steps posted to a dedicated
 * handler thread. While Bluetooth is unavailable or a scan fails to start, a further task is
 * posted after four seconds. Scan and GATT state sit in mutable fields shared with
 * ScanResultListener and BleGattCallback. Status is exposed through the static statusFlow, which
 * starts at OFF.
 */
package co.milerio.app.group;

import chunks.ChunkAssembler;
import kotlin.collections.CollectionsKt;

import app.ble.ScanResultListener;
import app.ble.BleGattCallback;

import app.ble2.GroupStore;
import app.ble2.GroupBleState;
import app.ble2.GroupBleTask;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;



import platform.ServiceUtils;

import app.ui2.ScreenComposablesKt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.ParcelUuid;

import co.milerio.app.MainActivity;
import co.milerio.app.R;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.ResultKt;

public final class GroupBleService extends Service {
    /**
     * The standard Bluetooth Client Characteristic Configuration descriptor UUID.
     */
    public static final UUID clientConfigUuid;
    public static final MutableStateFlow statusFlow;
    public static final StateFlow statusHolder;
    /**
     * startScan returns at once while this is false.
     */
    public boolean scanRequested;
    public ScanResultListener scanCallback;
    public BluetoothGatt gatt;
    public ChunkAssembler session;
    /**
     * Set by startScan from the stored group id; null until the first scan attempt that finds a
     * group id.
     */
    public UUID serviceUuid;
    public UUID dataUuid;
    public final HandlerThread workerThread;
    public final Handler workerHandler;
    public final ExecutorService executor;
    public final BleGattCallback retryTask;

    static {
        UUID uuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        Intrinsics.checkNotNullExpressionValue(uuid, "fromString(...)");
        clientConfigUuid = uuid;
        statusFlow = StateFlowKt.MutableStateFlow(GroupBleState.OFF);
        statusHolder = FlowKt.asStateFlow(statusFlow);
    }

    public GroupBleService() {
        // The thread must run before its looper is handed to the handler.
        HandlerThread thread = new HandlerThread("saldovoz-group-ble-client");
        thread.start();
        this.workerThread = thread;
        this.workerHandler = new Handler(this.workerThread.getLooper());
        // A single-thread executor keeps submitted jobs in order; it is shut down in onDestroy.
        this.executor = Executors.newSingleThreadExecutor();
        this.session = new ChunkAssembler();
        this.retryTask = new BleGattCallback(2, this);
    }

    public final Notification buildNotification() {
        // Tapping the notification opens MainActivity.
        PendingIntent openApp = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "group_bluetooth");
        builder.setSmallIcon(R.drawable.ic_stat_milerio);
        builder.setContentTitle(getString(R.string.notif_group_ble_title));
        builder.setContentText(getString(R.string.notif_group_ble_text));
        builder.setContentIntent(openApp);
        builder.setOngoing(true);
        builder.setSilent(true);
        Notification build = builder.build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The service enters the foreground before groupReady is acted on, because a service
        // started as a foreground service must call startForeground even if it then stops at once.
        boolean groupReady = ScreenComposablesKt.isBackupEnabled(this);
        try {
            ServiceUtils.startForegroundCompat(this, 98, buildNotification(), Build.VERSION.SDK_INT >= 29 ? 16 : 0);
        } catch (Exception e) {
            stopSelf();
            return 2;
        }
        if (!groupReady) {
            ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE);
            stopSelf();
            return 2;
        }
        // BLE work starts on the worker thread rather than the main thread.
        this.workerHandler.post(new GroupBleTask(this, 0));
        return 1;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final void onCreate() {
        super.onCreate();
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager != null) {
            // The channel id must match the one used in buildNotification.
            NotificationChannel channel = new NotificationChannel("group_bluetooth", getString(R.string.notif_group_ble_channel), 1);
            manager.createNotificationChannel(channel);
        }
    }

    @Override // android.app.Service
    public final void onDestroy() {
        // Cleanup is queued on the worker thread, so it runs after tasks already due there rather
        // than racing them.
        this.workerHandler.post(new GroupBleTask(this, 1));
        // shutdown lets queued executor jobs finish but accepts no new ones.
        this.executor.shutdown();
        super.onDestroy();
    }

    public final void startScan() {
        if (!this.scanRequested) {
            return;
        }
        GroupStore store = new GroupStore(this);
        byte[] groupIdBytes = store.getGroupIdBytes();
        // Without a stored group id there is nothing to scan for, so the service stops itself.
        if (groupIdBytes == null) {
            stopSelf();
            return;
        }
        UUID uuid = this.serviceUuid = ServiceUtils.sha256UUID("milerio-ble-service|", groupIdBytes);
        this.dataUuid = ServiceUtils.sha256UUID("milerio-ble-data|", groupIdBytes);
        BluetoothManager bleManager = getSystemService(BluetoothManager.class);
        BluetoothAdapter adapter = bleManager != null ? bleManager.getAdapter() : null;
        BluetoothAdapter adapter2 = adapter;
        BluetoothAdapter adapter3 = adapter2;
        // A missing manager, a missing adapter or Bluetooth being turned off all leave the scanner
        // null.
        BluetoothLeScanner scanner = (adapter3 == null || !adapter3.isEnabled()) ? null : adapter2.getBluetoothLeScanner();
        BluetoothLeScanner scanner2 = scanner;
        BluetoothLeScanner btScanner = scanner2;
        // While Bluetooth is unavailable, status still shows SEARCHING and a task is posted for
        // 4000 ms later instead of scanning.
        if (btScanner == null) {
            statusFlow.setValue(GroupBleState.SEARCHING);
            this.workerHandler.postDelayed(new GroupBleTask(this, 2), 4000L);
            return;
        }
        // Any earlier scan is stopped first, so only one callback is registered at a time.
        stopScan();
        ScanResultListener callback = new ScanResultListener(2, this);
        // The callback is stored before the scan starts, so stopScan can unregister it.
        this.scanCallback = callback;
        statusFlow.setValue(GroupBleState.SEARCHING);
        try {
            // The filter limits results to advertisements that carry the group's service UUID.
            ScanFilter filter = new ScanFilter.Builder().setServiceUuid(new ParcelUuid(uuid)).build();
            ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(1).build();
            btScanner.startScan(CollectionsKt.listOf(filter), scanSettings, callback);
        } catch (Exception caught) {
            // The callback is cleared so a later stopScan does not try to stop a scan that never
            // started.
            this.scanCallback = null;
            this.workerHandler.postDelayed(new GroupBleTask(this, 3), 4000L);
        }
    }

    public final void stopScan() {
        // Returns at once when no scan is registered, so a second call after a stop does nothing.
        ScanResultListener callback = this.scanCallback;
        if (callback == null) {
            return;
        }
        // The field is cleared before stopping, so the callback is forgotten even if stopping
        // throws.
        this.scanCallback = null;
        try {
            BluetoothManager mgr = getSystemService(BluetoothManager.class);
            if (mgr != null) {
                BluetoothAdapter adapter = mgr.getAdapter();
                if (adapter != null) {
                    BluetoothLeScanner scannerOrNull = adapter.getBluetoothLeScanner();
                    if (scannerOrNull != null) {
                        scannerOrNull.stopScan(callback);
                    }
                }
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }
}
