/*
 * Stands in for datatransport's com.google.android.datatransport.runtime.TransportContext (not served):
 * where an event goes, by backend name.
 */
package com.google.android.datatransport.runtime;

public abstract class TransportContext {
    public abstract String getBackendName();
}
