/*
 * A lazy row's content chosen by kind. Kind 1 is the history's source chips row: one item holding a
 * chip per source name, the chip of the name in the selection state marked; a tap puts its name
 * there, or "" (every source) when it was already chosen.
 */
package app.choice;

import app.callback.UnaryFunction;
import androidx.compose.runtime.MutableState;
import app.widgets.Widgets;

import java.util.List;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class ChipRowContent implements UnaryFunction {
    public final List options;
    public final int kind;
    public final MutableState selection;

    public ChipRowContent(List options, int kind, MutableState selection) {
        this.options = options;
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final Object apply(Object scope) {
        y.h_2.a((y.h_2) scope, null, new U.a_2(-1302434402, (Function3) (item, composer, changed) -> {
            for (Object option : options) {
                boolean chosen = option.equals(selection.getValue());
                Widgets.optionChip((String) option, chosen, () -> {
                    selection.setValue(chosen ? "" : option);
                    return Unit.INSTANCE;
                }, (M.p_2) composer, 0);
            }
            return Unit.INSTANCE;
        }, true), 3);
        return Unit.INSTANCE;
    }
}
