/*
 * Coroutine body that returns EmailDatabaseHelper.fetchStatus for the captured repository. It has
 * no suspension point, so it completes in a single invokeSuspend call after rethrowing any failure
 * passed in.
 */
package app.main;

import app.capture.EmailDatabaseHelper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchStatusTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmailDatabaseHelper $repository;

    public FetchStatusTask(EmailDatabaseHelper emailDatabaseHelper, Continuation continuation) {
        super(2, continuation);
        this.$repository = emailDatabaseHelper;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets its own copy, bound to the new completion.
        return new FetchStatusTask(this.$repository, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchStatusTask) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return EmailDatabaseHelper.fetchStatus(this.$repository);
    }
}
