/*
 * Holds the arguments of one SliderSection call so it can be replayed later as a two-argument
 * callback. invoke takes a Composer and an Integer, ignores the integer's value, and re-runs
 * SliderSection with the stored label, weight, callbacks and change flags.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.callback.UnaryFunction;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;

public final class RenderLambda implements Function2 {
    public final String label;
    public final float weight;
    public final UnaryFunction onValueChange;
    public final Function0 content;
    public final int changed;

    public RenderLambda(final String s, final float weight, final UnaryFunction onValueChange, final Function0 content, final int i) {
        this.label = s;
        this.weight = weight;
        this.onValueChange = onValueChange;
        this.content = content;
        this.changed = i;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The stored flags are OR'ed with 1 and passed through updateChangedFlags before the call,
        // so every replay has the low bit set.
        ScreenComposablesKt.SliderSection(this.label, this.weight, this.onValueChange, this.content, (Composer)o, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
        return Unit.INSTANCE;
    }
}
