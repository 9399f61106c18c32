/*
 * Stands in for androidx.compose.runtime.RecomposeScopeImplKt: updateChangedFlags (the identity here,
 * since restart blocks never run).
 */
package androidx.compose.runtime;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {}

    public static int updateChangedFlags(int flags) { return flags; }
}
