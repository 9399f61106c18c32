/*
 * Stands in for datatransport's TransportContext under its R8 name: a = the backend name.
 */
package X1;

public final class i_2 {
    public final String a;

    public i_2(String backendName) {
        this.a = backendName;
    }
}
