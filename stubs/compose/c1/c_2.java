/*
 * Stands in for androidx.compose.runtime.SnapshotStateKt's collectAsState: j(stateFlow, composer).
 */
package c1;

import kotlin.coroutines.EmptyCoroutineContext;

public final class c_2 {
    private c_2() {}

    public static M.R0_2 j(Object stateFlow, M.p_2 composer) {
        return (M.R0_2) androidx.compose.runtime.RuntimeKt.collectAsState(
                (kotlinx.coroutines.flow.StateFlow<?>) stateFlow, EmptyCoroutineContext.INSTANCE);
    }
}
