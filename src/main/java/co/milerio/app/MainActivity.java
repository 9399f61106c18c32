/*
 * The launcher activity. It keeps the states the root screen reads (notification access, the result
 * of an image shared to the app, the crash report the last run left), refreshes notification access on
 * resume, reads a shared Bre-B QR image off the main thread through UriLaunchCoroutine (also when the
 * intent comes again through onNewIntent), and sets its content: ContentComposable kind 1 (the theme,
 * then ComposeUtils.MainScreen with these states and the report actions).
 */
package co.milerio.app;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import app.capture.PaymentHelpersKt;
import app.capture.SeenFlagStore;
import app.holder.FutureHolder;
import app.main.BrebOutcome;
import app.main.BrebShare;
import app.ui.ContentComposable;
import app.ui.UriLaunchCoroutine;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import stubs.compose.engine.Root;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.MutableState;

/**
 * Fills the root screen's three states before any content exists: onCreate reads the last crash
 * report, checks listener access and handles a launch share, and only then calls Root.setContent,
 * so the first composition sees those values. Each shared image is read on its own thread; the
 * result goes back to pendingBrebShare on the UI thread.
 */
public final class MainActivity extends ComponentActivity {
    public static final int STABILITY_FLAGS = 0;

    /**
     * Starts false and is set from the system setting in onCreate and again on every resume.
     */
    public final MutableState notificationAccess = M.d_2.M(Boolean.FALSE, M.V_2.j);
    public final MutableState pendingBrebShare = M.d_2.M(null, M.V_2.j);
    public final MutableState pendingReport = M.d_2.M(null, M.V_2.j);

    /**
     * Filled with the crash file in onCreate before ContentComposable receives it, so the content
     * always finds a file there.
     */
    private final FutureHolder reportFile = new FutureHolder();
    /**
     * Numbers the shares this instance has handled (1 for the first), so each BrebShare carries a
     * fresh id even when two shares have the same outcome.
     */
    private long shareCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        File crash = new File(getFilesDir(), "crash/last-crash.txt");
        reportFile.value = crash;
        // A report that cannot be read is deleted so the next launch does not try it again; a
        // readable one is left in place here.
        if (crash.isFile()) {
            try {
                pendingReport.setValue(new String(Files.readAllBytes(crash.toPath()), StandardCharsets.UTF_8));
            } catch (Exception e) {
                crash.delete();
            }
        }
        notificationAccess.setValue(hasListenerAccess());
        // Covers an app started by the share itself; later shares to a running activity come
        // through onNewIntent.
        handleShare(getIntent());
        SeenFlagStore seen = new SeenFlagStore(this);
        Root.setContent(this, new ContentComposable(this, reportFile, seen, 1));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Access can change while the app is away, for example in the screen opened by
        // openNotificationSettings.
        notificationAccess.setValue(hasListenerAccess());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return this share, not the one
        // that launched the activity.
        setIntent(intent);
        handleShare(intent);
    }

    public final void openNotificationSettings() {
        try {
            startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
        } catch (ActivityNotFoundException e) {
        }
    }

    private boolean hasListenerAccess() {
        String enabled = Settings.Secure.getString(getContentResolver(), "enabled_notification_listeners");
        String self = new ComponentName(this, "co.milerio.app.notifications.MileRioNotificationListener").flattenToString();
        // The setting lists enabled listener components as flattened names; null means none is
        // enabled, and a missing name means false.
        return enabled != null && enabled.contains(self);
    }

    private void handleShare(Intent intent) {
        if (intent == null || !Intent.ACTION_SEND.equals(intent.getAction())) {
            return;
        }
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (intent.getType() == null || !intent.getType().startsWith("image/") || uri == null) {
            return;
        }
        // Taken on the main thread before the worker starts, so ids follow the order of the
        // intents.
        long id = ++shareCount;
        new Thread(() -> {
            String text;
            try {
                // Blocks this worker thread, not the UI, until the coroutine has read the image on
                // the IO dispatcher; null means it could not be read.
                text = (String) BuildersKt.runBlocking(Dispatchers.getIO(), new UriLaunchCoroutine(this, uri, null));
            } catch (InterruptedException e) {
                // An interrupted read posts nothing, so the screen shows no outcome for that
                // share.
                return;
            }
            // The payload check runs on the text as read, but only the trimmed text is kept; any
            // other text is NOT_BREB.
            BrebShare share = text == null ? new BrebShare(id, BrebOutcome.IMAGE_UNREADABLE, null)
                    : PaymentHelpersKt.isValidCrcPayload(text) ? new BrebShare(id, BrebOutcome.IMPORTED, text.trim())
                    : new BrebShare(id, BrebOutcome.NOT_BREB, null);
            // The state is written on the UI thread because the composition reads it there.
            runOnUiThread(() -> pendingBrebShare.setValue(share));
        }).start();
    }
}
