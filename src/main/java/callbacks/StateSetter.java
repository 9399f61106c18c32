/*
 * The history screen's small setters, one class chosen by selector: 16 closes the delete dialog
 * (its state to false), 17 (back) and 18 (the detail's dismiss) clear the selected record.
 */
package callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class StateSetter implements Function0<Object> {
    public final MutableState state;
    public final int selector;

    public StateSetter(MutableState state, int selector) {
        this.state = state;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        state.setValue(selector == 16 ? Boolean.FALSE : null);
        return Unit.INSTANCE;
    }
}
