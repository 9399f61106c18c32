/*
 * Stands in for datatransport's TransportBackend under its R8 name.
 */
package Y1;

public interface g_2 {
}
