/*
 * Stands in for Compose UI's Alignment.Vertical under the project's invented name.
 */
package app.modifier;

public interface VerticalAlignment extends androidx.compose.ui.Alignment.Vertical {
}
