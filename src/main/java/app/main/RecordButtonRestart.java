/*
 * Compose restart lambda of the two history buttons that take the record list: kind 0 redraws
 * BalanceScreens.LastPaymentButton and kind 1 HistoryExportButton, with the stored changed mask and
 * its lowest bit set.
 */
package app.main;

import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class RecordButtonRestart implements Function2<Object, Object, Object> {
    public final List records;
    public final int changed;
    public final int kind;

    public RecordButtonRestart(List records, int changed, int kind) {
        this.records = records;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ((Number) p2).intValue();
        if (kind == 0) {
            BalanceScreens.LastPaymentButton(records, (M.p_2) p1, M.d_2.X(changed | 1));
        } else {
            BalanceScreens.HistoryExportButton(records, (M.p_2) p1, M.d_2.X(changed | 1));
        }
        return Unit.INSTANCE;
    }
}
