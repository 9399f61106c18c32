/*
 * Inside of ScreenComposablesKt.SpeakerStatusCard (variant 3): the speaker service's connection
 * line and, once a message has arrived, its sender, time and duration, padded by 16.
 */
package screens;

import app.ble.status.CaptureStatus;
import app.ui2.ScreenComposablesKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SpeakerStatusContent implements Function3<Object, Object, Object, Object> {
    public final int variant;
    public final CaptureStatus status;

    public SpeakerStatusContent(int variant, CaptureStatus status) {
        this.variant = variant;
        this.status = status;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        M.p_2 composer = (M.p_2) composerArg;
        // With changed 16 the masked value is 16 and, if composer.B() is true, only composer.P()
        // runs and nothing is emitted; 0 or 17 always draw.
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(Y.l_2.a, 16));
        // The connection line is always drawn, with 0 as its flags.
        ScreenComposablesKt.ConnectionStatusText(status.state, composer, 0);
        // Before any frame has arrived only the connection line shows.
        if (status.frame != null) {
            ScreenComposablesKt.LastMessageInfo(status.frame, composer, 0);
        }
        x.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(Y.l_2.a, 16));
        return Unit.INSTANCE;
    }
}
