/*
 * Restart lambda of ScreenComposablesKt.DeviceBadge: calls it again with the stored kind, name
 * and size, the supplied composer and the stored changed value with its low bit set.
 */
package screens;

import app.ui2.ScreenComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeRestart implements Function2 {
    public final String kindId;
    public final String name;
    public final float size;
    public final int changed;

    public BadgeRestart(String kindId, String name, float size, int changed) {
        this.kindId = kindId;
        this.name = name;
        this.size = size;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        ScreenComposablesKt.DeviceBadge(kindId, name, size, (M.p_2) composer, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
