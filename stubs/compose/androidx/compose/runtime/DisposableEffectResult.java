/*
 * Stands in for androidx.compose.runtime.DisposableEffectResult: what a DisposableEffect leaves behind,
 * disposed when the effect leaves the composition or its keys change.
 */
package androidx.compose.runtime;

public interface DisposableEffectResult {
    void dispose();
}
