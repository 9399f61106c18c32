/*
 * Stands in for androidx.compose.runtime.Composer.Companion under its invented name.
 */
package app.runtime;

public final class ComposerConstants {
    public static final EmptySlot EMPTY = M.l_2.a;
}
