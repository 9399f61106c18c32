/*
 * Stands in for androidx.compose.runtime.Composer.Companion: a = Composer.Empty.
 */
package M;

public final class l_2 {
    public static final V_2 a = V_2.EMPTY;
}
