/*
 * Coroutine body that stores a capture's new verdict (payment or not) in the capture database and bumps
 * SharedCounter so the history reloads its total. It has no suspension point, so it completes in a
 * single invokeSuspend call after rethrowing any failure passed in.
 */
package app.main;

import app.capture.Capture;
import app.capture.CaptureDatabase;
import app.capture.PaymentType;
import app.capture.SharedCounter;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class RepositoryLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureDatabase database;
    public final Capture capture;
    public final PaymentType type;

    public RepositoryLoadLambda(CaptureDatabase database, Capture capture, PaymentType type, Continuation continuation) {
        super(2, continuation);
        this.database = database;
        this.capture = capture;
        this.type = type;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RepositoryLoadLambda(database, capture, type, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((RepositoryLoadLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        database.updateVerdict(capture.id, type);
        SharedCounter.increment();
        return Unit.INSTANCE;
    }
}
