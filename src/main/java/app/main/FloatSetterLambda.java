/*
 * Adapts a MutableFloatState to a single-argument callback: apply2 unboxes the Float argument, passes it
 * to setFloatValue, and returns Unit. Both branches of the kind switch do the same thing, so kind does not
 * change the behaviour.
 */
package app.main;

import app.callback.UnaryFunction;
import kotlin.Unit;
import androidx.compose.runtime.MutableFloatState;

public final class FloatSetterLambda implements UnaryFunction {
    public final int kind;
    public final MutableFloatState setter;

    public FloatSetterLambda(final MutableFloatState i, final int i2) {
        this.kind = i2;
        this.setter = i;
    }

    @Override
    public final Object apply2(final Object o) {
        final int i = this.kind;
        // A null argument fails during unboxing with NullPointerException before setFloatValue is called.
        final float n = (Float)o;
        switch (i) {
            default: {
                this.setter.setFloatValue(n);
                return Unit.INSTANCE;
            }
            case 0: {
                this.setter.setFloatValue(n);
                return Unit.INSTANCE;
            }
        }
    }
}
