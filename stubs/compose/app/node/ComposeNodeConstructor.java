/*
 * Stands in for the ComposeUiNode factory type under its invented name.
 */
package app.node;

public interface ComposeNodeConstructor extends x0.i_2 {
}
