/*
 * Restart lambda of ScreenComposablesKt.PlanCard (stored with variant 3): calls it again with the
 * stored plan and action and the changed value with its low bit set.
 */
package screens;

import app.license.LicensePlan;
import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class PlanCardRestart implements Function2 {
    public final int changed;
    public final int variant;
    public final LicensePlan plan;
    public final Function0 onSelect;

    public PlanCardRestart(int changed, int variant, LicensePlan plan, Function0 onSelect) {
        this.changed = changed;
        this.variant = variant;
        this.plan = plan;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.PlanCard(plan, onSelect, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
