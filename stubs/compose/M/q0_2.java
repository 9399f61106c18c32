/*
 * Stands in for androidx.compose.runtime.RecomposeScopeImpl; d = the restart block (never run: the
 * stand-in's endRestartGroup returns null).
 */
package M;

public final class q0_2 {
    public Object d;
}
