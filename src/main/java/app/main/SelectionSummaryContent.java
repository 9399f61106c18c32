/*
 * The summary row under the apps list (COMPACT mode): how many apps are chosen
 * (AppUtils.renderSelectedCount). kind is the tag R8 left on the merged lambda class.
 */
package app.main;

import app.async.AppUtils;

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
        AppUtils.renderSelectedCount(selected.size(), (M.p_2) composer, 0);
        return Unit.INSTANCE;
    }
}
