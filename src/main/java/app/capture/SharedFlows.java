/*
 * Builds initialFlow from 0L at class load and wraps that same object in sharedFlow.
 */
package app.capture;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedFlows {
    public static final MutableStateFlow initialFlow;
    public static final StateFlow sharedFlow;

    static {
        MutableStateFlow stateFlow = StateFlowKt.MutableStateFlow(0L);
        initialFlow = stateFlow;
        sharedFlow = FlowKt.asStateFlow(stateFlow);
    }
}
