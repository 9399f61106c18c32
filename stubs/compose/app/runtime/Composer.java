/*
 * Stands in for androidx.compose.runtime.Composer under its invented name: the real member names,
 * each handing on to the one-letter member of M.p_2.
 */
package app.runtime;

public abstract class Composer extends M.p_2 {
    public boolean inserting = true;
    public int compoundKeyHash;

    public final void startReplaceableGroup(int key) { V(key); }
    public final void endGroup(boolean isNode) { p(isNode); }
    public final Object rememberedValue() { return K(); }
    public final void updateRememberedValue(Object value) { e0(value); }
    public final boolean changed(Object value) { return f(value); }
    public final boolean changedInstance(Object value) { return h(value); }
    public final boolean getSkipping() { return B(); }
    public final void skipToGroupEnd() { P(); }
    public final void startNode() { Y(); }
    public final void useNode() { h0(); }
    public abstract Object consume(CompositionLocal local);
    public abstract void createNode(app.node.ComposeNodeConstructor factory);
    public abstract CompositionLocalMap currentCompositionLocalMap();
}
