/*
 * Coroutine body of the import: reads the picked document through ImportSummaryLoader (which imports
 * its captures) and puts DoneState with the counts into result, or null when the document could not
 * be read, then clears busy. It has no suspension point.
 */
package app.main;

import android.content.Context;
import android.net.Uri;

import app.capture.ImportResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class FetchUserLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Uri uri;
    public final MutableState busy;
    public final MutableState result;

    public FetchUserLambda(Context context, Uri uri, MutableState busy, MutableState result, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.uri = uri;
        this.busy = busy;
        this.result = result;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FetchUserLambda(context, uri, busy, result, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((FetchUserLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ImportResult summary = (ImportResult) new ImportSummaryLoader(context, uri, null).invokeSuspend(Unit.INSTANCE);
        result.setValue(summary == null ? null : new DoneState(summary));
        busy.setValue(false);
        return Unit.INSTANCE;
    }
}
