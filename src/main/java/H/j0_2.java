/*
 * An R8-merged lambda class, chosen by kind. Kind 2 is the next-value function of a generated
 * sequence (Kotlin's generateSequence(nextFunction)): every step calls the Function0 again, whatever
 * the previous value, so CaptureDatabase.addColumnIfMissing reads one column name per step.
 */
package H;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class j0_2 implements Function1 {
    public final Function0 function;
    public final int kind;

    public j0_2(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object previous) {
        if (kind != 2) throw new IllegalArgumentException("kind " + kind);
        return function.invoke();
    }
}
