/*
 * Stands in for androidx.compose.runtime's Updater.set and updateChangedFlags under an invented facade name.
 */
package app.runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void set(Composer composer, app.node.ComposeNodeSetter setter, Object value) {
        M.d_2.U(composer, setter, value);
    }

    public static int updateChangedFlags(int flags) { return flags; }
}
