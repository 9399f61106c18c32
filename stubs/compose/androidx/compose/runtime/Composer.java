/*
 * Stands in for androidx.compose.runtime.Composer under its real name: the real member names, each handing
 * on to the one-letter member of M.p_2 (endReplaceableGroup and endNode are both M.p_2.p). Companion.getEmpty()
 * is Composer.Empty, the value rememberedValue returns for a slot nothing has been stored in.
 */
package androidx.compose.runtime;

public abstract class Composer extends M.p_2 {
    public static final Companion Companion = new Companion();

    public final boolean getInserting() { return O; }
    public final int getCompoundKeyHash() { return P; }
    public final void startReplaceableGroup(int key) { V(key); }
    public final void endReplaceableGroup() { p(false); }
    public final void endNode() { p(true); }
    public final Object rememberedValue() { return K(); }
    public final void updateRememberedValue(Object value) { e0(value); }
    public final boolean changed(Object value) { return f(value); }
    public final boolean changedInstance(Object value) { return h(value); }
    public final boolean getSkipping() { return B(); }
    public final void skipToGroupEnd() { P(); }
    public final void startNode() { Y(); }
    public final void useNode() { h0(); }
    public final void createNode(kotlin.jvm.functions.Function0<?> factory) { l((x0.i_2) factory); }
    public abstract <T> T consume(CompositionLocal<T> local);
    public abstract CompositionLocalMap getCurrentCompositionLocalMap();

    public static final class Companion {
        private Companion() {}

        public Object getEmpty() { return M.V_2.EMPTY; }
    }
}
