/*
 * Stands in for datatransport's com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
 * (not served): runs a critical section under the event store's lock.
 */
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    <T> T runCriticalSection(CriticalSection<T> criticalSection);

    interface CriticalSection<T> {
        T execute();
    }
}
