/*
 * Stands in for ComposeUiNode.Companion: b = Constructor, d = SetModifier, e = SetResolvedCompositionLocals,
 * f = SetMeasurePolicy, g = SetCompositeKeyHash. The measure policy names the node (Node.Policy); the
 * modifier adds its names and actions (Node.Mod); locals and key hash leave no trace.
 */
package x0;

import stubs.compose.engine.Node;

public final class j_2 {
    public static final Ctor b = new Ctor();
    public static final Setter d = new Setter(0);
    public static final Setter e = new Setter(1);
    public static final Setter f = new Setter(2);
    public static final Setter g = new Setter(3);

    public static final class Ctor implements i_2 {
        @Override public Node create() { return new Node("Layout"); }
    }

    public static final class Setter implements h_2 {
        private final int what;

        Setter(int what) { this.what = what; }

        @Override
        public void set(Node node, Object value) {
            if (what == 0) node.modifier(value);
            else if (what == 2 && value instanceof Node.Policy) node.kind = ((Node.Policy) value).nodeKind();
        }
    }
}
