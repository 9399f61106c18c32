/*
 * Stands in for androidx.compose.runtime's Updater.set under an invented facade name.
 */
package app.runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void set(androidx.compose.runtime.Composer composer, app.node.ComposeNodeSetter setter, Object value) {
        M.d_2.U(composer, setter, value);
    }
}
