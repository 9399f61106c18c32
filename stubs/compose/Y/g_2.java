/*
 * Stands in for Compose UI's Alignment (2-D) under its obfuscated name.
 */
package Y;

public interface g_2 extends androidx.compose.ui.Alignment {
}
