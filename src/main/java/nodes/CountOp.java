/*
 * Operation that moves the node stack up as many times as the form's first integer argument says.
 */
package nodes;

import androidx.compose.runtime.changelist.OperationArgContainer;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;

import androidx.compose.runtime.Applier;

import app.compose.util.AppUtils;

public final class CountOp extends Operation {
    /**
     * Mask 2 zeroes secondArg, so the shared instance holds firstArg 1 and secondArg 0.
     */
    public static final CountOp COUNT_OP = new CountOp(1, 0, 2); 

    @Override
    public void execute(OperationArgContainer currForm, Applier<?> stack, SlotWriter label, RememberManager formIterator) {
        int count = currForm.getInt(0); // Resolves the immediate integer

        // A count of zero or less leaves the stack unchanged.
        for (int i = 0; i < count; i++) {
            stack.up();
        }
    }

    @Override
    public String intParameterName(int index) {
        // Names integer slot 0 "count"; other slots keep the generic label.
        return AppUtils.areEqualInts(index, 0) ? "count" : super.intParameterName(index);
    }

    public CountOp(int firstArg, int secondArg, int mask) {
        super(firstArg, secondArg, mask);
    }
}
