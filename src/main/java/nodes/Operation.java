/*
 * Base for operations that carry two integer arguments and act on a NodeStack when execute runs.
 * Subclasses supply execute and may rename their integer parameters for display. toString gives
 * the runtime class's simple name.
 */
package nodes;

import androidx.compose.runtime.changelist.OperationArgContainer;

import kotlin.jvm.internal.Reflection;

import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.RememberManager;

import androidx.compose.runtime.Applier;

public abstract class Operation {
    public final int firstArg;
    public final int secondArg;

    public Operation(int firstArg, int secondArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    // Bit 1 of mask replaces firstArg with 0, bit 2 replaces secondArg with 0.
    public Operation(int firstArg, int secondArg, int mask) {
        // E.g. (1, 5, 2) stores firstArg 1 and secondArg 0; mask 3 zeroes both.
        this((mask & 1) != 0 ? 0 : firstArg, (mask & 2) != 0 ? 0 : secondArg);
    }

    public abstract void execute(OperationArgContainer currForm, Applier<?> stack, SlotWriter label, RememberManager formIterator);

    public String intParameterName(int argOffset) {
        return "IntParameter(" + argOffset + ")";
    }

    public String objectParameterName(int argOffset) {
        return "ObjectParameter(" + argOffset + ")";
    }   
    
    @Override
    public final String toString() {
        String simpleName = Reflection.getOrCreateKotlinClass(getClass()).getSimpleName();
        // The simple name is null for anonymous or local classes, which then print as an empty
        // string.
        return simpleName != null ? simpleName : "";
    }
}
