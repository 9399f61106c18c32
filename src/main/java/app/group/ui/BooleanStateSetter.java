/*
 * A click action chosen by kind that sets a boolean state: kind 19 sets it to true (the pairing
 * heading's icon button opens what the state shows).
 */
package app.group.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class BooleanStateSetter implements Function0 {
    public final MutableState state;
    public final int kind;

    public BooleanStateSetter(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
