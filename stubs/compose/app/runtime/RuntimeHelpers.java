/*
 * Stands in for androidx.compose.runtime's Updater.set under an invented facade name.
 */
package app.runtime;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static void set(androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setter, Object value) {
        M.d_2.U(composer, (x0.h_2) setter, value);
    }
}
