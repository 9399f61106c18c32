/*
 * Stands in for datatransport's com.google.android.datatransport.runtime.EventInternal (not served): an
 * event to be sent.
 */
package com.google.android.datatransport.runtime;

public abstract class EventInternal {
}
