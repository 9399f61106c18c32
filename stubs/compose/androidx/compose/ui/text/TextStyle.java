/*
 * Stands in for Compose UI's TextStyle: the top of the chain androidx.compose.ui.text.TextStyle > G0.J_2;
 * every style object is a G0.J_2.
 */
package androidx.compose.ui.text;

public abstract class TextStyle {
}
