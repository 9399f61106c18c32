/*
 * A semantics block chosen by kind: kind 4 sets the node's content description to the given label
 * (the pairing heading's icon button, which has no text of its own).
 */
package app.main;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.callback.UnaryFunction;
import kotlin.Unit;

public final class SemanticsLabelSetter implements UnaryFunction {
    public final String label;
    public final int kind;

    public SemanticsLabelSetter(String label, int kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object receiver) {
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, label);
        return Unit.INSTANCE;
    }
}
