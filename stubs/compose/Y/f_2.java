/*
 * Stands in for Compose UI's Alignment.Vertical under its obfuscated name.
 */
package Y;

public interface f_2 extends androidx.compose.ui.Alignment.Vertical {
}
