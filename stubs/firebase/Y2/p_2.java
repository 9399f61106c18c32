/*
 * Stands in for the critical section of datatransport's DefaultScheduler.schedule under its R8 name
 * (last argument: R8's merge kind): it holds the scheduler, the transport context and the decorated event
 * to persist.
 */
package Y2;

public final class p_2 {
    public final c2.a_2 scheduler;
    public final X1.i_2 transportContext;
    public final X1.h_2 event;

    public p_2(c2.a_2 scheduler, X1.i_2 transportContext, X1.h_2 event, int kind) {
        this.scheduler = scheduler;
        this.transportContext = transportContext;
        this.event = event;
    }
}
