/*
 * Compose restart lambda that redraws BalanceScreens.BalanceSection with the captured arguments
 * when called with a Composer and an int. Every switch branch makes the same call, so $switch does
 * not change the output. Both changed masks are passed back through updateChangedFlags, and the
 * first has its lowest bit forced on.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.sms.ListenerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BalanceSectionRestart implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final Long $count;
    public final boolean $enabled;
    public final ListenerState $listenerState;
    public final boolean $loading;
    public final int $level;
    public final boolean $visible;
    public final Long $state;
    public final int $switch;
    public final String $title;
    public final Long $total;
    public final boolean $compact;
    public final Function0 $onPrimary;
    public final Function0 $onSecondary;
    public final Function0 $onTertiary;
    public final String $subtitle;

    /**
     * The last int is the branch id and the two before it are the changed masks. The remaining
     * values are stored in the order StatusSection takes them.
     */
    public BalanceSectionRestart(String str, Long l, ListenerState listenerState, boolean z, boolean z2, Long l2, Long l3, int i, boolean z3, String str2, boolean z4, Function0 function0, Function0 function02, Function0 function03, int i2, int i3, int i4) {
        this.$switch = i4;
        this.$title = str;
        this.$state = l;
        this.$listenerState = listenerState;
        this.$enabled = z;
        this.$loading = z2;
        this.$total = l2;
        this.$count = l3;
        this.$level = i;
        this.$compact = z3;
        this.$subtitle = str2;
        this.$visible = z4;
        this.$onPrimary = function0;
        this.$onSecondary = function02;
        this.$onTertiary = function03;
        this.$changed = i2;
        this.$changed1 = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        switch (this.$switch) {
            case 0:
                ((Number) p2).intValue();
                BalanceScreens.BalanceSection(this.$title, $state, $listenerState, $enabled, $loading, $total, $count, $level, $compact, $subtitle, $visible, $onPrimary, $onSecondary, $onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
                return Unit.INSTANCE;
            case 1:
                ((Number) p2).intValue();
                BalanceScreens.BalanceSection(this.$title, $state, $listenerState, $enabled, $loading, $total, $count, $level, $compact, $subtitle, $visible, $onPrimary, $onSecondary, $onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
                return Unit.INSTANCE;
            default:
                ((Number) p2).intValue();
                BalanceScreens.BalanceSection(this.$title, $state, $listenerState, $enabled, $loading, $total, $count, $level, $compact, $subtitle, $visible, $onPrimary, $onSecondary, $onTertiary, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), RecomposeScopeImplKt.updateChangedFlags($changed1));
                return Unit.INSTANCE;
        }
    }
}
