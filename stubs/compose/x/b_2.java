/*
 * Stands in for Compose foundation's Arrangement.Horizontal under its obfuscated name.
 */
package x;

public interface b_2 extends androidx.compose.foundation.layout.Arrangement.Horizontal {
}
