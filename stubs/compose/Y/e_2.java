/*
 * Stands in for Compose UI's Alignment.Horizontal under its obfuscated name.
 */
package Y;

public interface e_2 extends androidx.compose.ui.Alignment.Horizontal {
}
