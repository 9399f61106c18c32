/*
 * Stands in for Compose foundation's Arrangement.HorizontalOrVertical under its obfuscated name.
 */
package x;

public interface g_2 extends androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical, b_2, d_2 {
}
