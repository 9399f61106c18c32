/*
 * Stands in for datatransport's DefaultScheduler under its R8 name: f = its logger, c = the backend
 * registry (a = get(name)), e = the synchronization guard.
 */
package c2;

import java.util.logging.Logger;

public final class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final BackendRegistry c;
    public final Object e;

    public a_2(BackendRegistry backendRegistry, Object guard) {
        this.c = backendRegistry;
        this.e = guard;
    }

    /** datatransport's BackendRegistry: a = get(backendName). */
    public interface BackendRegistry {
        Y1.g_2 a(String backendName);
    }
}
