/*
 * Stands in for Compose foundation's ColumnScope under its obfuscated name.
 */
package x;

public interface v_2 extends androidx.compose.foundation.layout.ColumnScope {
}
