/*
 * Stands in for androidx.compose.runtime.PersistentCompositionLocalMap (composer.m()).
 */
package M;

public interface m0_2 {
}
