/*
 * One static state that starts at null, plus an object built around it.
 */
package app.ble2;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class GroupBleStore {
    public static final MutableStateFlow _state = StateFlowKt.MutableStateFlow(null);
    public static final StateFlow state = FlowKt.asStateFlow(_state);
}
