/*
 * Stands in for androidx.compose.runtime.DisposableEffectScope: the receiver of a DisposableEffect block;
 * onDispose(f) makes its result.
 */
package androidx.compose.runtime;

import stubs.compose.engine.Fn;

public final class DisposableEffectScope {
    public static final DisposableEffectScope INSTANCE = new DisposableEffectScope();

    public DisposableEffectResult onDispose(Object onDisposeEffect) {
        return () -> Fn.call0(onDisposeEffect);
    }
}
