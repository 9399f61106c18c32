/*
 * Stands in for androidx.compose.runtime.SnapshotStateKt's collectAsState: j(stateFlow, composer).
 */
package c1;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.State;

public final class c_2 {
    private c_2() {}

    public static State j(Object stateFlow, M.p_2 composer) {
        return androidx.compose.runtime.RuntimeKt.collectAsState(
                (kotlinx.coroutines.flow.StateFlow<?>) stateFlow, EmptyCoroutineContext.INSTANCE);
    }
}
