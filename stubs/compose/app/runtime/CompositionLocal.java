/*
 * Stands in for androidx.compose.runtime.CompositionLocal under its invented name.
 */
package app.runtime;

public interface CompositionLocal {
}
