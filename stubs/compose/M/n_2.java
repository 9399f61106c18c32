/*
 * Stands in for androidx.compose.runtime.CompositionContext (the composer's parentContext); h() = its
 * effectCoroutineContext.
 */
package M;

public abstract class n_2 {
    public abstract kotlin.coroutines.CoroutineContext h();
}
