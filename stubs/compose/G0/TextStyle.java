/*
 * Stands in for Compose UI's TextStyle under its real simple name in the obfuscated package G0 (a step of
 * the style chain).
 */
package G0;

public abstract class TextStyle extends androidx.compose.ui.text.TextStyle {
}
