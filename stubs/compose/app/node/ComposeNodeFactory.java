/*
 * Stands in for ComposeUiNode.Companion under its invented name: the same objects as x0.j_2.
 */
package app.node;

public final class ComposeNodeFactory {
    public static final ComposeNodeConstructor constructor = x0.j_2.b;
    public static final ComposeNodeSetter setModifier = x0.j_2.d;
    public static final ComposeNodeSetter setLocalMap = x0.j_2.e;
    public static final ComposeNodeSetter setMeasurePolicy = x0.j_2.f;
    public static final ComposeNodeSetter setCompositeKeyHash = x0.j_2.g;
}
