/*
 * Process-wide counter that other code can watch through the read-only counterFlow. increment()
 * loops so that concurrent callers never lose an increment.
 */
package app.capture;

/**
 * Process-wide counter held in a state flow, with a read-only [counterFlow] view.
 */
public abstract class SharedCounter {
    public static final f4.J_2 counter = f4.z_2.b(0L);
    public static final f4.t_2 counterFlow = new f4.t_2(counter);

    /** Adds one, retrying the compare-and-set until it succeeds. */
    public static void increment() {
        f4.J_2 flow = counter;
        while (true) {
            // Reads the current value and tries to swap in that value plus one. If another thread
            // changed it in between, the swap fails and the loop reads again.
            Object current = flow.getValue();
            if (flow.h(current, ((Number) current).longValue() + 1L)) return;
        }
    }
}
