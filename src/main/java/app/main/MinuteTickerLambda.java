/*
 * The history screen's minute tick: a LaunchedEffect body keyed on the tick value that waits a
 * minute and then bumps the tick, which reloads today's figures and starts the effect again.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class MinuteTickerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState tick;
    public int label;

    public MinuteTickerLambda(MutableState tick, Continuation continuation) {
        super(2, continuation);
        this.tick = tick;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MinuteTickerLambda(this.tick, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MinuteTickerLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            this.label = 1;
            if (DelayKt.delay(60000L, this) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        this.tick.setValue(((Number) this.tick.getValue()).intValue() + 1);
        return Unit.INSTANCE;
    }
}
