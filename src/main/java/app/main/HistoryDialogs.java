/*
 * The texts of the history screen's delete dialog as composable slots: TITLE and TEXT are the
 * dialog's title and message, and DialogDismissContent and DeleteConfirmContent use an instance for
 * their button labels. Each draws one Text of its string resource.
 */
package app.main;

import co.milerio.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class HistoryDialogs implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object> {
    public static final HistoryDialogs TITLE = new HistoryDialogs(R.string.history_delete_title);
    public static final HistoryDialogs TEXT = new HistoryDialogs(R.string.history_delete_text);
    public final int textId;

    public HistoryDialogs(int textId) {
        this.textId = textId;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        J.D1_2.b(s2.a_2.d0(textId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }

    /** As a button's row content: the same text. */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        return invoke(p2, p3);
    }
}
