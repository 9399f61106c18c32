/*
 * Stands in for androidx.compose.runtime.ProvidableCompositionLocal under a second obfuscated name.
 */
package M;

public interface z_2 extends S0_2 {
}
