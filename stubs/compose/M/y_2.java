/*
 * Stands in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller: holds the scope of
 * rememberCoroutineScope (e) and cancels it when it leaves the composition.
 */
package M;

import androidx.compose.runtime.RememberObserver;

public final class y_2 implements RememberObserver {
    public final kotlinx.coroutines.CoroutineScope e;

    public y_2(kotlinx.coroutines.CoroutineScope scope) { this.e = scope; }

    @Override public void onRemembered() {}

    @Override public void onForgotten() { kotlinx.coroutines.CoroutineScopeKt.cancel(e, null); }

    @Override public void onAbandoned() { onForgotten(); }
}
