/*
 * Stands in for datatransport's SQLiteEventStore under its R8 name, as its SynchronizationGuard:
 * f = runCriticalSection.
 */
package e2;

public interface h_2 {
    Object f(Y2.p_2 criticalSection);
}
