/*
 * Runs once per process start, before any activity, to restore app-wide state. It installs a crash
 * handler that wraps whatever default handler was already set. It then re-subscribes the device to
 * the push topic for its stored group role and prewarms text-to-speech when the role is MEMBER. It
 * resets the audio pairing store to capture mode, and finally starts the group BLE server and, if
 * needed, the BLE service. The pairing step is wrapped in its own catch, so a failure there does
 * not stop the BLE startup that follows.
 */
package co.milerio.app;

import kotlin.NoWhenBranchMatchedException;

import appsupport.AppUtils;

import kotlin.Pair;

import app.ui.CrashReportHandler;

import app.capture.PairingStore;
import app.capture.AudioRoute;

import app.ble2.GroupRole;
import app.ble2.GroupStore;
import app.ble2.GroupBleServer;

import app.speaker.TextToSpeechManager;

import kotlin.jvm.internal.Intrinsics;


import app.ui2.ScreenComposablesKt;

import android.app.Application;
import android.content.SharedPreferences;
import kotlin.ResultKt;

public final class MileRioApplication extends Application {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        Thread.UncaughtExceptionHandler default_ = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is captured before it is replaced, so it is handed to
        // CrashReportHandler instead of being lost.
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(this, default_));
        // Subscribe again to the topic that belongs to this device's group role.
        if (AppUtils.ensureFirebaseReady(this)) {
            GroupStore store = new GroupStore(this);
            int ordinal = store.getRole().ordinal();
            // Ordinal 0 subscribes to nothing, ordinal 1 uses the topic from the stored join info
            // and ordinal 2 uses the member id. Any further ordinal throws, so a new role value
            // must be handled here.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    String id = store.getMemberId();
                    if (id != null) {
                        AppUtils.subscribeToTopic(this, id);
                    }
                } else {
                    Pair parts = store.getJoinInfo();
                    if (parts != null) {
                        AppUtils.subscribeToTopic(this, (String) parts.getFirst());
                    }
                }
            }
        }
        // A fresh GroupStore is read here, so this check does not depend on Firebase being ready.
        if (new GroupStore(this).getRole() == GroupRole.MEMBER) {
            TextToSpeechManager.prewarm(this);
        }
        // A stored speaker role is switched back to capture, and stored peer
        // pairing keys are cleared.
        try {
            PairingStore ps = new PairingStore(this);
            if (ps.getRole() == AudioRoute.SPEAKER) {
                ps.setRole(AudioRoute.CAPTURE);
            }
            if (ps.getPeerPairing() != null) {
                SharedPreferences.Editor e = ps.prefs.edit();
                Intrinsics.checkNotNullExpressionValue(e, "edit(...)");
                PairingStore.clearPeerKeys(e).apply();
            }
        } catch (Throwable t) {
            Throwable e = t;
            ResultKt.createFailure(e);
        }
        GroupBleServer.start(this);
        ScreenComposablesKt.startBleServiceIfNeeded(this);
    }
}
