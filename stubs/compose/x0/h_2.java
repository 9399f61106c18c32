/*
 * Stands in for the ComposeUiNode setter type (Function2<ComposeUiNode, T, Unit>).
 */
package x0;

public interface h_2 {
    void set(stubs.compose.engine.Node node, Object value);
}
