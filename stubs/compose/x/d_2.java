/*
 * Stands in for Compose foundation's Arrangement.Vertical under its obfuscated name.
 */
package x;

public interface d_2 extends androidx.compose.foundation.layout.Arrangement.Vertical {
}
