/*
 * Stands in for datatransport's com.google.android.datatransport.runtime.backends.BackendRegistry (not
 * served): the backends by name.
 */
package com.google.android.datatransport.runtime.backends;

public interface BackendRegistry {
    TransportBackend get(String backendName);
}
