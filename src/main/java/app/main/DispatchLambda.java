/*
 * Packs one of five composable calls and its two arguments into a single Function2, so the call
 * can be re-run with a Composer. The kind field picks the target in invoke. first and second are
 * cast to that target's parameter types, so a kind paired with arguments of other types throws
 * ClassCastException only when invoke runs. Every branch ignores the integer argument and passes
 * the stored flags, OR'ed with 1, through updateChangedFlags.
 */
package app.main;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.callback.UnaryFunction;
import app.compose.util.AppUtils;
import app.license.LicensePlan;
import app.ui2.ScreenComposablesKt;
import app.common.CommonUi;
import kotlin.Unit;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The arguments come in a different order from the fields: the first int is the change flags
     * and the second is kind. For example, (5, 2, list, callback) renders an item list with flags
     * 5.
     */
    public DispatchLambda(final int i, final int i2, final Object i3, final Object i4) {
        this.kind = i2;
        this.first = i3;
        this.second = i4;
        this.changed = i;
    }

    /**
     * Always builds kind 1, with the content lambda in first and the modifier in second, to match
     * the casts in the ContentColumn branch.
     */
    public DispatchLambda(final Modifier modifier, final ComposableLambda content, final int changed) {
        this.kind = 1;
        this.second = modifier;
        this.first = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer = (Composer)o;
        final Integer n = (Integer)o2;
        switch (kind) {
            case 0: {
                n.intValue();
                AppUtils.LabelText((String)this.first, (Modifier)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 1: {
                n.intValue();
                AppUtils.ContentColumn((Modifier)this.second, (ComposableLambda)this.first, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 2: {
                n.intValue();
                app.async.AppUtils.renderItemList((List)this.first, (UnaryFunction)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            case 3: {
                n.intValue();
                ScreenComposablesKt.FeatureRow((LicensePlan)this.first, (Function0)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
            // Any kind outside 0..3, including negative values, lands here and renders an update
            // banner from a String and a Function0.
            default: {
                n.intValue();
                CommonUi.UpdateBanner((String)this.first, (Function0)this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
