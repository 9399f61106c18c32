/*
 * A lazy row's content chosen by kind. Kind 1 is the account chips row: one item holding a chip per
 * option (ScreenContentLambda case 1), the chip of the option in the selection state marked, a tap
 * putting its option there.
 */
package app.choice;

import app.callback.UnaryFunction;
import app.main.ScreenContentLambda;
import app.runtime.MutableState;

import java.util.List;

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
        y.h_2.a((y.h_2) scope, null, new U.a_2(-1302434402, new ScreenContentLambda(options, 1, selection), true), 3);
        return kotlin.Unit.INSTANCE;
    }
}
