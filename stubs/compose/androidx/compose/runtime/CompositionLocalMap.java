/*
 * Stands in for androidx.compose.runtime.CompositionLocalMap (Composer.getCurrentCompositionLocalMap()).
 */
package androidx.compose.runtime;

public interface CompositionLocalMap {
}
