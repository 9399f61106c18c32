/*
 * Stands in for androidx.compose.runtime.ComposeNodeLifecycleCallback under its invented name;
 * b() = onRelease.
 */
package runtime;

public interface ComposeNodeLifecycleCallback {
    void b();
}
