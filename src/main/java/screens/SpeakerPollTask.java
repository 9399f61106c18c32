/*
 * The pairing screen's effect, run again whenever the role or a Bluetooth permission changes:
 * starts the speaker service when this phone may announce now, and stops it otherwise
 * (SpeakerLauncher). The body never suspends.
 */
package screens;

import android.content.Context;

import audio.SpeakerLauncher;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SpeakerPollTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public SpeakerPollTask(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SpeakerPollTask(context, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SpeakerPollTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SpeakerLauncher.startSpeakerIfNeeded(context);
        return Unit.INSTANCE;
    }
}
