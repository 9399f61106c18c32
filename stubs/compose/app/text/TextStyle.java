/*
 * Stands in for Compose UI's TextStyle under the project's invented name: the top of the chain
 * app.text.TextStyle > G0.TextStyle > G0.J_2; every style object is a G0.J_2.
 */
package app.text;

public abstract class TextStyle {
}
