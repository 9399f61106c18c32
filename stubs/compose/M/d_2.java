/*
 * Stands in for an R8-merged facade of androidx.compose.runtime top-level functions: X = updateChangedFlags,
 * U = Updater.set, M/L/J/D = mutableStateOf / mutableLongStateOf / mutableFloatStateOf / derivedStateOf,
 * Q = rememberUpdatedState, P = rememberCompositionContext, c/d = DisposableEffect, f/g = LaunchedEffect,
 * i = SideEffect, z = createCompositionCoroutineScope.
 */
package M;

import stubs.compose.engine.Engine;
import stubs.compose.engine.States;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class d_2 {
    private d_2() {}

    /**
     * Gives the flags back unchanged, whereas Compose's updateChangedFlags rewrites some of their
     * bits.
     */
    public static int X(int flags) { return flags; }

    public static void U(p_2 composer, x0.h_2 setter, Object value) { Engine.of(composer).set(setter, value); }

    public static MutableState M(Object value, V_2 policy) { return States.mutable(value, policy); }

    public static g0_2 L(long value) { return States.longState(value); }

    public static e0_2 J(float value) { return States.floatState(value); }

    public static State D(Object calculation) { return States.derived(calculation); }

    public static MutableState Q(Object value, p_2 composer) {
        Object v = composer.K();
        if (v == V_2.EMPTY) {
            v = States.mutable(value);
            composer.e0(v);
        }
        ((States.Value) v).update(value);
        return (MutableState) v;
    }

    public static n_2 P(p_2 composer) { return composer.b; }

    public static void c(Object key, Object effect, p_2 composer) {
        Engine.of(composer).disposable(new Object[]{key}, effect);
    }

    public static void d(Object key1, Object key2, Object effect, p_2 composer) {
        Engine.of(composer).disposable(new Object[]{key1, key2}, effect);
    }

    public static void f(p_2 composer, Object block, Object key) {
        Engine.of(composer).launched(new Object[]{key}, block);
    }

    public static void g(Object key1, Object key2, Object block, p_2 composer) {
        Engine.of(composer).launched(new Object[]{key1, key2}, block);
    }

    public static void i(Object effect, p_2 composer) { Engine.of(composer).sideEffect(effect); }

    public static kotlinx.coroutines.CoroutineScope z(p_2 composer) { return stubs.compose.engine.Effects.childScope(composer.b.h()); }
}
