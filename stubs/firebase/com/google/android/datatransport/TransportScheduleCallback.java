/*
 * Stands in for datatransport's com.google.android.datatransport.TransportScheduleCallback (not served):
 * told the outcome of scheduling an event, null on success.
 */
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
