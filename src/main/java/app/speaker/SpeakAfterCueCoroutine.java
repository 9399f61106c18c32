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

public final class SpeakAfterCueCoroutine extends L3.j_2 implements S3.e_2 {
    public static final long CUE_MS = 250L;
    public final SpeakerService service;
    public final LocalNotice notice;
    public final String text;
    public int label;

    public SpeakAfterCueCoroutine(SpeakerService service, LocalNotice notice, String text, J3.d_2 continuation) {
        super(2, continuation);
        this.service = service;
        this.notice = notice;
        this.text = text;
    }

    @Override
    public final J3.d_2 b(J3.d_2 continuation, Object obj) {
        return new SpeakAfterCueCoroutine(this.service, this.notice, this.text, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((SpeakAfterCueCoroutine) b((J3.d_2) obj2, obj)).m(Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object delayed = DelayKt.delay(CUE_MS, this);
            if (delayed == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return delayed;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        ToneGenerator toneGenerator = this.service.toneGenerator;
        this.service.toneGenerator = null;
        if (toneGenerator != null) {
            toneGenerator.release();
        }
        TextToSpeechManager.speak(this.service, this.text, null);
        return Unit.INSTANCE;
    }
}
