/*
 * Stands in for androidx.compose.runtime.Composer under its obfuscated name, with the one-letter members
 * the compiled composables call. Top of the chain M.p_2 >
 * androidx.compose.runtime.Composer > stubs.compose.engine.Engine, so one composer is every name.
 */
package M;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public abstract class p_2 {
    /** inserting: always true under the stand-in (every pass builds its nodes anew). */
    public boolean O = true;
    /** compoundKeyHash of the current group path. */
    public int P;
    /** parentContext. */
    public n_2 b;

    /** startRestartGroup */
    public abstract void W(int key);
    /** endRestartGroup: null, the stand-in recomposes from the root only. */
    public abstract q0_2 t();
    /** startReplaceGroup */
    public abstract void U(int key);
    /** startReplaceableGroup */
    public abstract void V(int key);
    /** end(isNode): endReplaceGroup, or endNode when true. */
    public abstract void p(boolean isNode);
    /** rememberedValue */
    public abstract Object K();
    /** updateRememberedValue */
    public abstract void e0(Object value);
    /** changed(Object) */
    public abstract boolean f(Object value);
    /** changedInstance */
    public abstract boolean h(Object value);
    public abstract boolean g(boolean value);
    public abstract boolean d(int value);
    public abstract boolean c(float value);
    /** skipping: always false. */
    public abstract boolean B();
    /** skipToGroupEnd */
    public abstract void P();
    /** startNode */
    public abstract void Y();
    /** createNode */
    public abstract void l(x0.i_2 factory);
    /** useNode */
    public abstract void h0();
    /** currentCompositionLocalMap */
    public abstract CompositionLocalMap m();
    /** consume */
    public abstract Object k(CompositionLocal local);
}
