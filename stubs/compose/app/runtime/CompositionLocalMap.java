/*
 * Stands in for androidx.compose.runtime.CompositionLocalMap under its invented name.
 */
package app.runtime;

public interface CompositionLocalMap {
}
