/*
 * The voice settings screen's start effect: on the voice thread, gives the speech engine the
 * application context if it has none yet and starts it, so that the first preview is spoken
 * without waiting for an announcement. The body never suspends.
 */
package screens;

import android.content.Context;

import speech.SpeechPlayer;

public final class VoiceInitTask extends L3.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Context context;

    public VoiceInitTask(Context context, J3.Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final J3.Continuation b(J3.Continuation continuation, Object value) {
        return new VoiceInitTask(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((VoiceInitTask) b((J3.Continuation) continuation, scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        Context appContext = context.getApplicationContext();
        SpeechPlayer.handler.post(() -> {
            if (SpeechPlayer.context == null) {
                SpeechPlayer.context = appContext;
            }
            SpeechPlayer.initTts();
        });
        return kotlin.Unit.INSTANCE;
    }
}
