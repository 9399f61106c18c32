/*
 * Stands in for androidx.compose.runtime.ComposeNodeLifecycleCallback (onRelease).
 */
package androidx.compose.runtime;

public interface ComposeNodeLifecycleCallback {
    void onRelease();
}
