/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambda under its invented name.
 */
package app.composable;

public interface ComposableLambda {
}
