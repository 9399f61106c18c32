/*
 * Stands in for androidx.compose.runtime.DerivedState under its obfuscated name.
 */
package M;

public interface F_2 extends R0_2 {
}
