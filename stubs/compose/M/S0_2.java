/*
 * Stands in for androidx.compose.runtime.CompositionLocal / ProvidableCompositionLocal under its
 * obfuscated name; every local is an androidx.compose.runtime.CompositionLocal.
 */
package M;

public interface S0_2 {
}
