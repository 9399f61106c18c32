/*
 * Stands in for androidx.compose.runtime.CompositionContext (the composer's parentContext).
 */
package M;

public abstract class n_2 {
}
