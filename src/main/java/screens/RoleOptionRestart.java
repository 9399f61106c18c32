/*
 * Restart lambda of ScreenComposablesKt.RoleOption: calls it again with the stored texts,
 * selection and action and the changed value with its low bit set.
 */
package screens;

import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class RoleOptionRestart implements Function2 {
    public final String title;
    public final String description;
    public final boolean selected;
    public final Function0 onSelect;
    public final int changed;

    public RoleOptionRestart(String title, String description, boolean selected, Function0 onSelect, int changed) {
        this.title = title;
        this.description = description;
        this.selected = selected;
        this.onSelect = onSelect;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.RoleOption(title, description, selected, onSelect, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
