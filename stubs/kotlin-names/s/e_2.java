/*
 * Stands in for kotlinx.coroutines.JobKt under an R8 name: h cancels the Job of a coroutine context
 * (CoroutineContext.cancel() with no cause); probably this member, from its one call on a scope's context.
 */
package s;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

public final class e_2 {
    private e_2() {
    }

    public static void h(CoroutineContext context) {
        JobKt.cancel(context, null);
    }
}
