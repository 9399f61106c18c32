/*
 * A value-change callback chosen by kind: kind 9 writes the new value (a text field's text) into
 * the state.
 */
package app.group.ui;

import app.callback.UnaryFunction;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class StateSetterLambda implements UnaryFunction {
    public final MutableState state;
    public final int kind;

    public StateSetterLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
