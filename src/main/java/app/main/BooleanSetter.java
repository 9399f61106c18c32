/*
 * Turns a no-argument callback into a call on a one-argument target: invoke() passes Boolean.TRUE to
 * target when kind is 0, and Boolean.FALSE for any other kind.
 */
package app.main;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class BooleanSetter implements Function0<Object> {
    public final int kind;
    public final Function1 target;

    public BooleanSetter(int kind, Function1 target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                this.target.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            default: {
                this.target.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
