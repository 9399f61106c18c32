/*
 * Stands in for androidx.compose.runtime.LaunchedEffectImpl: launches its block on the effect context
 * when remembered, cancels it when forgotten.
 */
package M;

public final class S_2 extends stubs.compose.engine.Effects.Launched {
    public S_2(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) { super(context, block); }
}
