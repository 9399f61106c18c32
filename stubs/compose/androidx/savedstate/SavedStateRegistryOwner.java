/*
 * Stands in for androidx.savedstate.SavedStateRegistryOwner (the owner a view tree is tagged with).
 */
package androidx.savedstate;

public interface SavedStateRegistryOwner extends androidx.lifecycle.LifecycleOwner {
}
