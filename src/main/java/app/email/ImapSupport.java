/*
 * Holds one process-wide state flow starting at null; code updates scope, and observers read it
 * through the read-only channel.
 */
package app.email;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class ImapSupport {

    public static final MutableStateFlow scope = StateFlowKt.MutableStateFlow(null);

    // The sign-in redirect's outcome (a MicrosoftResult), then what finishMicrosoftSignIn came to:
    // scope under the redirect activity's name; the e-mail screen shows it and clears it.
    public static final MutableStateFlow authOutcome = scope;

    // Read-only view of scope.
    public static final StateFlow channel = FlowKt.asStateFlow(scope);
}
