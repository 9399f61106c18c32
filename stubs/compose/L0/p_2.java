/*
 * Stands in for Compose UI's FontFamily under its obfuscated name: h = Monospace.
 */
package L0;

public class p_2 extends androidx.compose.ui.text.font.FontFamily {
    public static final p_2 h = new p_2();
}
