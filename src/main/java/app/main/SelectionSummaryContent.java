/*
 * The summary row under the apps list (COMPACT mode): how many apps are chosen. kind is the tag R8
 * left on the merged lambda class.
 */
package app.main;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SelectionSummaryContent implements Function3 {
    public final int kind;
    public final Set selected;

    public SelectionSummaryContent(int kind, Set selected) {
        this.kind = kind;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        M.p_2 c = (M.p_2) composer;
        app.compose.util.ComposeUtils.text(s2.a_2.X(co.milerio.app.R.plurals.apps_selected, selected.size(),
                new Object[] {selected.size()}, c), c);
        return Unit.INSTANCE;
    }
}
