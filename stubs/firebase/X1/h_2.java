/*
 * Stands in for datatransport's EventInternal under its R8 name: an event to be sent.
 */
package X1;

public final class h_2 {
}
