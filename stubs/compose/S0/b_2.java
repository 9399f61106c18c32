/*
 * Stands in for Compose UI's Density under its obfuscated name.
 */
package S0;

public interface b_2 extends androidx.compose.ui.unit.Density {
}
