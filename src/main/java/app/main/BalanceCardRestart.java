/*
 * Restart lambda that redraws BalanceScreens.BalanceCard with fourteen captured values. Unlike the
 * other restart lambdas here, $switch does not pick a branch. It is forwarded as the third
 * argument of BalanceCard.
 */
package app.main;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BalanceCardRestart implements Function2 {
    public final Long $balance;
    public final int $changed;
    public final int $changed1;
    public final boolean $compact;
    public final Long $expense;
    public final int $extraFlags;
    public final String $footer;
    public final Long $limit;
    public final boolean $pending;
    public final Function0 $selected;
    public final boolean $state;
    public final int $switch;
    public final String $title;
    public final boolean $visible;

    /**
     * The parameters fill the fields in BalanceCard's argument order. The last three ints are the
     * two changed masks and an extra flags value that is passed through unchanged.
     */
    public BalanceCardRestart(Long amountMinor, Long previousBalanceMinor, int i, boolean z, String account, boolean z2, Function0 function0, boolean z3, boolean z4, String footer, Long l, int i2, int i3, int i4) {
        this.$balance = amountMinor;
        this.$expense = previousBalanceMinor;
        this.$switch = i;
        this.$pending = z;
        this.$title = account;
        this.$state = z2;
        this.$selected = function0;
        this.$compact = z3;
        this.$visible = z4;
        this.$footer = footer;
        this.$limit = l;
        this.$changed = i2;
        this.$changed1 = i3;
        this.$extraFlags = i4;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Only the first mask gets its lowest bit forced on. The second goes through
        // updateChangedFlags as it is, and $extraFlags is not adjusted at all.
        int changed = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags($changed1);
        BalanceScreens.BalanceCard($balance, $expense, $switch, $pending, $title, $state, $selected, $compact, $visible, $footer, $limit, composer, changed, changed1, $extraFlags);
        return Unit.INSTANCE;
    }
}
