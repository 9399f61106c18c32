/*
 * Stands in for the ComposeUiNode factory type (Function0<LayoutNode>): makes the node a layout emits.
 */
package x0;

public interface i_2 {
    stubs.compose.engine.Node create();
}
