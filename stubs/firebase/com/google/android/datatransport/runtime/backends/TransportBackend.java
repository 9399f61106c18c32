/*
 * Stands in for datatransport's com.google.android.datatransport.runtime.backends.TransportBackend (not
 * served): a backend that decorates each event before it is stored.
 */
package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

public interface TransportBackend {
    EventInternal decorate(EventInternal event);
}
