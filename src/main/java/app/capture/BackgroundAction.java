/*
 * One callable type serves several unrelated callbacks. The constructor fixes a kind number and a
 * payload, and invoke() casts the payload to what that kind expects, so a mismatched pair fails with
 * ClassCastException when called. Kind 0 feeds CaptureDatabase.addColumnIfMissing one column name
 * per call; the other kinds perform a side effect.
 */
package app.capture;

import android.content.SharedPreferences;
import android.database.Cursor;
import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.CountDownLatch;

import app.ble2.GroupStore;
import app.ble2.RelayCodec;
import app.speaker.NotificationPermissionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Parameterless callbacks; [kind] selects the action, which works on [payload].
 */
public final class BackgroundAction implements Function0<Object> {
    public final int kind;
    public final Object payload;

    public BackgroundAction(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // Next column name of a PRAGMA table_info cursor, null once it is exhausted.
                Cursor cursor = (Cursor) payload;
                return cursor.moveToNext() ? cursor.getString(1) : null;
            }
            // Lowers the latch count by one, letting threads blocked in await() go on once it
            // reaches zero.
            case 1: {
                ((CountDownLatch) payload).countDown();
                return Unit.INSTANCE;
            }
            // Opens the app-passwords page; a failure to open it is ignored.
            case 2: {
                y0.V_2 uriOpener = (y0.V_2) payload;
                try {
                    uriOpener.a("https://myaccount.google.com/apppasswords");
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return Unit.INSTANCE;
            }
            // Generates and stores a new random join key.
            case 3: {
                GroupStore store = (GroupStore) payload;
                SharedPreferences.Editor editor = store.prefs.edit();
                // 32 random bytes (256 bits) pass through RelayCodec's URL-safe encoding, so the
                // key can be stored as preference text.
                byte[] bytes = new byte[32];
                RelayCodec.random.nextBytes(bytes);
                editor.putString("join_key", RelayCodec.encodeUrlSafe(bytes)).apply();
                // Runs after the edit is queued, so code that follows GroupStore's revision can
                // notice the new key.
                GroupStore.bumpRevision();
                return Unit.INSTANCE;
            }
            // Requests the first permission of the required list, if there is one.
            default: {
                ActivityResultLauncher contract = (ActivityResultLauncher) payload;
                String perm = (String) CollectionsKt.firstOrNull(NotificationPermissionsKt.permissionsRequired());
                if (perm != null) {
                    contract.launch(perm);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
