/*
 * Stands in for the critical section of datatransport's DefaultScheduler.schedule under its R8 name
 * (last argument: R8's merge kind): it holds the scheduler, the transport context and the decorated event
 * to persist; there is no event store here to persist it to.
 */
package Y2;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class p_2 implements SynchronizationGuard.CriticalSection<Object> {
    public final c2.a_2 scheduler;
    public final TransportContext transportContext;
    public final EventInternal event;

    public p_2(c2.a_2 scheduler, TransportContext transportContext, EventInternal event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public Object execute() {
        return null;
    }
}
