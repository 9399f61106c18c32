/*
 * Stands in for the ComposeUiNode setter type under its invented name.
 */
package app.node;

public interface ComposeNodeSetter extends x0.h_2 {
}
