/*
 * Stands in for androidx.savedstate's R: its view-tree tag id, merged into the app's resources.
 */
package androidx.savedstate;

public final class R {
    private R() {}

    public static final class id {
        private id() {}

        public static final int view_tree_saved_state_registry_owner = co.milerio.app.R.id.view_tree_saved_state_registry_owner;
    }
}
