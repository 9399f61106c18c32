/*
 * App-side DisposableEffect result that R8 moved into package D: on dispose it unregisters the
 * broadcast receiver its effect registered (kind 2: the clock and time-zone receiver of the
 * history screen's tick).
 */
package D;

import android.content.BroadcastReceiver;
import android.content.Context;
import androidx.compose.runtime.DisposableEffectResult;

public final class P0_2 implements DisposableEffectResult {
    public final Context context;
    public final int kind;
    public final BroadcastReceiver receiver;

    public P0_2(Context context, int kind, BroadcastReceiver receiver) {
        this.context = context;
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public void dispose() {
        context.unregisterReceiver(receiver);
    }
}
