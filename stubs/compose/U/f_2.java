/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt: b = rememberComposableLambda (the
 * stand-in never skips, so a fresh lambda each pass holds the newest block).
 */
package U;

public final class f_2 {
    private f_2() {}

    public static a_2 b(int key, Object block, M.p_2 composer) { return new a_2(key, block, true); }
}
