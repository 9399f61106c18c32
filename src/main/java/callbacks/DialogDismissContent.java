/*
 * The dismiss button of the history screen's delete dialog (selector 6): a text button that closes
 * the dialog.
 */
package callbacks;

import co.milerio.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class DialogDismissContent implements Function2<Object, Object, Object> {
    public final MutableState dialog;
    public final int selector;

    public DialogDismissContent(MutableState dialog, int selector) {
        this.dialog = dialog;
        this.selector = selector;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        M.p_2 composer = (M.p_2) p1;
        // When the low two bits of the second argument equal 2 and composer.B() returns true,
        // composer.P() is called and the button is not emitted on this pass.
        if ((((Number) p2).intValue() & 3) == 2 && composer.B()) {
            composer.P();
            return Unit.INSTANCE;
        }
        Function0 onClick = () -> {
            // Writing false to the shared state the caller passed in is the only effect of a
            // click.
            dialog.setValue(Boolean.FALSE);
            return Unit.INSTANCE;
        };
        // The label comes from HistoryDialogs with the history_delete_cancel string, passed with a
        // fixed key and the composer.
        J.C0_2.g(onClick, null, true, null, null, null, null, null, null,
                U.f_2.b(-1190375911, new app.main.HistoryDialogs(R.string.history_delete_cancel), composer), composer, 0, 0);
        return Unit.INSTANCE;
    }
}
