/*
 * One row of the apps list: the label (key) of the installed app at the row's index, with a switch
 * that is on when its package name (id) is in selected; toggling it hands the package name and the
 * new value to onToggle.
 */
package app.main;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;

public final class AppRowContent implements Function4 {
    public final List apps;
    public final Set selected;
    public final List items;
    public final Function2 onToggle;

    public AppRowContent(List apps, Set selected, List items, Function2 onToggle) {
        this.apps = apps;
        this.selected = selected;
        this.items = items;
        this.onToggle = onToggle;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        InstalledApp app = (InstalledApp) items.get((Integer) index);
        EmailScreenKt.FormCard(app.key, selected.contains(app.id), (Function1) on -> onToggle.invoke(app.id, on), null, (M.p_2) composer, 0);
        return Unit.INSTANCE;
    }
}
