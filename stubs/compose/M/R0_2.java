/*
 * Stands in for androidx.compose.runtime.State under its obfuscated name.
 */
package M;

public interface R0_2 extends androidx.compose.runtime.State<Object> {
}
