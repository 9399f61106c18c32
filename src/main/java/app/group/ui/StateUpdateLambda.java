/*
 * A button content chosen by kind, called with the row scope, the composer and the changed flags.
 * Kind 4 labels the code card's send button from the sent flag the button's action sets: "send"
 * until the code was sent, "sent" after.
 */
package app.group.ui;

import androidx.compose.runtime.MutableState;

import co.milerio.app.R;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class StateUpdateLambda implements Function3<Object, Object, Object, Object> {
    public final MutableState state;
    public final int kind;

    public StateUpdateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object flags) {
        M.p_2 composer = (M.p_2) composerArg;
        if ((((Number) flags).intValue() & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            boolean sent = Boolean.TRUE.equals(state.getValue());
            String label = s2.a_2.d0(sent ? R.string.code_sent : R.string.code_send, composer);
            J.D1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
