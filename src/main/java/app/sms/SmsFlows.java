/*
 * A global flag that starts false, exposed as a writable flow and as a read-only wrapper over that
 * same flow.
 */
package app.sms;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SmsFlows {
    public static final MutableStateFlow enabled = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    public static final StateFlow enabledState = FlowKt.asStateFlow(enabled);
}
