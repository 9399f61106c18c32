/*
 * Captures the arguments of one renderSearchableList call so the call can run as a two-argument
 * function that takes a composer and an Integer.
 */
package app.main;

import app.async.AppUtils;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SummaryContent implements Function2 {
    public final DisplayMode $filter;
    public final List $installed;
    public final Set $selected;
    public final String $title;
    public final Function1 $onToggle;
    public final Function2 $onBack;
    public final int $$changed;

    public SummaryContent(DisplayMode displayMode, List list, Set set, String str,
                          Function1 function1, Function2 function2, int i) {
        this.$filter = displayMode;
        this.$installed = list;
        this.$selected = set;
        this.$title = str;
        this.$onToggle = function1;
        this.$onBack = function2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        M.p_2 composer = (M.p_2) p0;
        ((Integer) p1).intValue();
        // The Integer argument is unboxed and ignored. Bit 0 is set on the captured $$changed
        // before it goes through M.d_2.X, so a captured 6 is passed on as 7.
        AppUtils.renderSearchableList(this.$filter, this.$installed, this.$selected, this.$title, this.$onToggle, this.$onBack, composer, M.d_2.X(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
