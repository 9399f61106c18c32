/*
 * Stands in for androidx.compose.runtime.Recomposer under its obfuscated name (the stand-in's own
 * recomposition is stubs.compose.engine.Root): b = the state lock, r = the state flow, d = the close
 * cause, t() = deriveStateLocked, the frame awaiter to resume once there is work.
 */
package M;

public final class x0_2 {
    public final Object b = new Object();
    public final kotlinx.coroutines.flow.MutableStateFlow<r0_2> r = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(r0_2.Inactive);
    public Throwable d;
    private Object frameAwaiter;
    private boolean hasWork;

    public Object t() {
        if (!hasWork) return null;
        Object awaiter = frameAwaiter;
        frameAwaiter = null;
        return awaiter;
    }
}
