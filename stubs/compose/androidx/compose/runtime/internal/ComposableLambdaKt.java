/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt: rememberComposableLambda, the same
 * lambda U.f_2.b makes (tracked; the changed flags are not read).
 */
package androidx.compose.runtime.internal;

public final class ComposableLambdaKt {
    private ComposableLambdaKt() {}

    public static ComposableLambda rememberComposableLambda(int key, boolean tracked, Object block, androidx.compose.runtime.Composer composer,
            int changed) {
        return U.f_2.b(key, block, composer);
    }
}
