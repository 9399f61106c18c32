/*
 * Process-wide counter that other code can watch through the read-only counterFlow. increment()
 * loops so that concurrent callers never lose an increment.
 */
package app.capture;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Process-wide counter held in a state flow, with a read-only [counterFlow] view.
 */
public abstract class SharedCounter {
    public static final MutableStateFlow counter = StateFlowKt.MutableStateFlow(0L);
    public static final StateFlow counterFlow = FlowKt.asStateFlow(counter);

    /** Adds one, retrying the compare-and-set until it succeeds. */
    public static void increment() {
        MutableStateFlow flow = counter;
        while (true) {
            // Reads the current value and tries to swap in that value plus one. If another thread
            // changed it in between, the swap fails and the loop reads again.
            Object current = flow.getValue();
            if (flow.compareAndSet(current, ((Number) current).longValue() + 1L)) return;
        }
    }
}
