/*
 * The voice settings screen's start effect: on the voice thread, gives the speech engine the
 * application context if it has none yet and starts it, so that the first preview is spoken
 * without waiting for an announcement. The body never suspends.
 */
package screens;

import android.content.Context;

import speech.SpeechPlayer;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class VoiceInitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public VoiceInitTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VoiceInitTask(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoiceInitTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Context appContext = context.getApplicationContext();
        SpeechPlayer.handler.post(() -> {
            if (SpeechPlayer.context == null) {
                SpeechPlayer.context = appContext;
            }
            SpeechPlayer.initTts();
        });
        return Unit.INSTANCE;
    }
}
