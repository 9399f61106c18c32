/*
 * Compose restart lambda of BalanceScreens.TransactionItem: redraws the row card with the captured
 * record, click action and modifier, passing the stored changed mask with its lowest bit set.
 */
package app.main;

import app.capture.Capture;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ItemCardRestart implements Function2<Object, Object, Object> {
    public final Capture record;
    public final Function0 onClick;
    public final Y.o_2 modifier;
    public final int changed;
    public final int kind;

    public ItemCardRestart(Capture record, Function0 onClick, Y.o_2 modifier, int changed, int kind) {
        this.record = record;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        BalanceScreens.TransactionItem(record, onClick, modifier, (M.p_2) p1, M.d_2.X(changed | 1));
        return Unit.INSTANCE;
    }
}
