/*
 * Restart lambda of ScreenComposablesKt.LabeledSlider: calls it again with the stored label,
 * value and callbacks and the changed value with its low bit set.
 */
package screens;

import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderRestart implements Function2 {
    public final String label;
    public final float value;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;
    public final int changed;

    public SliderRestart(String label, float value, Function1 onValueChange, Function0 onValueChangeFinished, int changed) {
        this.label = label;
        this.value = value;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.LabeledSlider(label, value, onValueChange, onValueChangeFinished, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
