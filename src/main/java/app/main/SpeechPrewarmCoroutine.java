/*
 * Prewarms the text-to-speech manager for the given context inside a coroutine and completes with
 * Unit. invoke creates a fresh job bound to the continuation, runs invokeSuspend once, and hands
 * back Unit itself rather than the body's result.
 */
package app.main;

import android.content.Context;
import android.os.Handler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.speaker.TextToSpeechManager;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class SpeechPrewarmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SpeechPrewarmCoroutine(final Context context, final Continuation continuation) {
        super(2, continuation);
        // The context is held for the life of the job and is the only input passed to prewarm.
        this.context = context;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new SpeechPrewarmCoroutine(this.context, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Continuation continuation = (Continuation)o2;
        final SpeechPrewarmCoroutine coroutine = (SpeechPrewarmCoroutine)this.create((CoroutineScope)o, continuation);
        final Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded, so invoke always returns Unit whatever
        // the body produced.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final Handler handler = TextToSpeechManager.handler;
        TextToSpeechManager.prewarm(this.context);
        return Unit.INSTANCE;
    }
}
