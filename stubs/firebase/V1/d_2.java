/*
 * Stands in for datatransport's CctTransportBackend under its R8 name: a = decorate(event).
 */
package V1;

public interface d_2 extends Y1.g_2 {
    X1.h_2 a(X1.h_2 event);
}
