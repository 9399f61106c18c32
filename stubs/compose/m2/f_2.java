/*
 * Stands in for Compose UI's Shape under its obfuscated name.
 */
package m2;

public interface f_2 extends androidx.compose.ui.graphics.Shape {
}
