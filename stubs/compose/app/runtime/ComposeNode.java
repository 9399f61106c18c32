/*
 * Stands in for androidx.compose.runtime's updateChangedFlags under an invented facade name.
 */
package app.runtime;

public final class ComposeNode {
    private ComposeNode() {}

    public static int updateChangedFlags(int flags) { return flags; }
}
