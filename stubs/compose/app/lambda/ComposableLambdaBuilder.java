/*
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt under its invented name.
 */
package app.lambda;

public final class ComposableLambdaBuilder {
    private ComposableLambdaBuilder() {}

    public static U.a_2 composableLambda(int key, Object block, androidx.compose.runtime.Composer composer) { return U.f_2.b(key, block, composer); }
}
