/*
 * Stands in for androidx.activity.result.ActivityResultRegistryOwner (androidx.activity, not served).
 */
package androidx.activity.result;

public interface ActivityResultRegistryOwner {
    ActivityResultRegistry getActivityResultRegistry();
}
