/*
 * The history screen's loader: a LaunchedEffect body keyed on the capture counter and the tick that
 * runs SummarizeCapturesCoroutine off the main thread and writes its three results into the
 * screen's states: the recent captures, today's credited total and today's payment count.
 */
package app.main;

import app.capture.CaptureDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableState;

/**
 * Computes the history summary on the IO dispatcher and then copies its three values into the
 * screen's states. It works as a two-step state machine: label 0 starts the summary, and label 1
 * means the coroutine has resumed with its result. invoke builds a fresh copy through create so
 * each run starts at label 0.
 */
public final class TripleStateLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CaptureDatabase repository;
    public final MutableState records;
    public final MutableState balance;
    public final MutableState count;
    public int label;

    public TripleStateLoadLambda(CaptureDatabase repository, MutableState records, MutableState balance, MutableState count,
            Continuation continuation) {
        super(2, continuation);
        this.repository = repository;
        this.records = records;
        this.balance = balance;
        this.count = count;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TripleStateLoadLambda(this.repository, this.records, this.balance, this.count, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TripleStateLoadLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the IO summary failed, the resumed result carries that failure and this rethrows it,
        // so none of the three states are written.
        ResultKt.throwOnFailure(result);
        if (this.label == 0) {
            // Setting label first makes a resumed call skip the withContext launch and fall
            // straight through to reading the result.
            this.label = 1;
            result = BuildersKt.withContext(Dispatchers.getIO(),
                    (Function2) new SummarizeCapturesCoroutine(this.repository, null), this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        // These writes run after withContext has returned to the effect's own dispatcher, not on
        // IO.
        LoadedHistory loaded = (LoadedHistory) result;
        this.records.setValue(loaded.recent);
        this.balance.setValue(loaded.total);
        this.count.setValue(loaded.count);
        return Unit.INSTANCE;
    }
}
