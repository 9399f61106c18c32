/*
 * Coroutine body that returns whatever EmailDatabaseHelper.loadAll yields for the captured
 * repository.
 */
package ui;

import app.capture.EmailDatabaseHelper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadEmailsTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EmailDatabaseHelper repository;

    public LoadEmailsTask(EmailDatabaseHelper repository, Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadEmailsTask(repository, completion);
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope scope = (CoroutineScope) o1;
        // Builds a fresh instance bound to the given continuation and returns its result directly.
        // The scope is passed to create but is not used there.
        return ((LoadEmailsTask) create(scope, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown here, before any database access.
        ResultKt.throwOnFailure(result);
        return EmailDatabaseHelper.loadAll(repository);
    }
}
