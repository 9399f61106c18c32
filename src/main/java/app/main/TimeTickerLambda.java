/*
 * The balance card's clock: a LaunchedEffect body that writes the current time into the card's
 * now state every minute, so the "last activity" text moves on while the card is shown. It runs
 * until the effect leaves the composition.
 */
package app.main;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class TimeTickerLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final M.g0_2 now;
    public int label;

    public TimeTickerLambda(M.g0_2 now, Continuation continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TimeTickerLambda(this.now, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TimeTickerLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        if (this.label != 0) {
            this.now.setLongValue(System.currentTimeMillis());
        }
        while (true) {
            this.label = 1;
            if (DelayKt.delay(60000L, this) == suspended) {
                return suspended;
            }
            this.now.setLongValue(System.currentTimeMillis());
        }
    }
}
