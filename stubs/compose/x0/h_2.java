/*
 * Stands in for the ComposeUiNode setter type (Function2<ComposeUiNode, T, Unit>).
 */
package x0;

public interface h_2 extends kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit> {
    void set(stubs.compose.engine.Node node, Object value);

    @Override
    default kotlin.Unit invoke(Object node, Object value) {
        set((stubs.compose.engine.Node) node, value);
        return kotlin.Unit.INSTANCE;
    }
}
