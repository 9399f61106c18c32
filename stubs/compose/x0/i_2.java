/*
 * Stands in for the ComposeUiNode factory type (Function0<LayoutNode>): makes the node a layout emits.
 */
package x0;

public interface i_2 extends kotlin.jvm.functions.Function0<stubs.compose.engine.Node> {
    stubs.compose.engine.Node create();

    @Override
    default stubs.compose.engine.Node invoke() { return create(); }
}
