/*
 * The rest of a speaker-service cue, launched on the service scope once the tone and vibration
 * have started: it waits CUE_MS for the tone to finish, releases the service's tone generator,
 * then speaks the announcement text.
 */
package app.speaker;

import co.milerio.app.speaker.SpeakerService;

import android.media.ToneGenerator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SpeakAfterCueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public static final long CUE_MS = 250L;
    public final SpeakerService service;
    public final LocalNotice notice;
    public final String text;
    /**
     * State of this coroutine: 0 before the CUE_MS delay, 1 once the delay has been entered.
     * invokeSuspend reads it to tell a first call from a resume.
     */
    public int label;

    public SpeakAfterCueCoroutine(SpeakerService service, LocalNotice notice, String text, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.notice = notice;
        this.text = text;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance that carries the same service, notice and text, with
        // its own continuation and a label starting at 0.
        return new SpeakAfterCueCoroutine(this.service, this.notice, this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SpeakAfterCueCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            // When delay returns COROUTINE_SUSPENDED, that value is handed back so the coroutine
            // pauses. The runtime later calls invokeSuspend again with label 1, which takes the
            // else branch, rethrows any failure and then goes on to the release and speak steps.
            Object delayed = DelayKt.delay(CUE_MS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        ToneGenerator toneGenerator = this.service.toneGenerator;
        // The field is cleared before release, so the service never keeps a generator that has
        // already been released. A second run finds null and skips the release.
        this.service.toneGenerator = null;
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        // The null third argument passes no callback, so nothing waits on this announcement.
        TextToSpeechManager.speak(this.service, this.text, null);
        return Unit.INSTANCE;
    }
}
