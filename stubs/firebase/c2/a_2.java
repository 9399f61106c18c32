/*
 * Stands in for datatransport's DefaultScheduler under its R8 name: f = its logger, c = the backend
 * registry, e = the synchronization guard. The caller reads these private fields, so the R8 name stays.
 */
package c2;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import java.util.logging.Logger;

public final class a_2 {
    public static final Logger f = Logger.getLogger("DefaultScheduler");
    public final BackendRegistry c;
    public final Object e;

    public a_2(BackendRegistry backendRegistry, Object guard) {
        this.c = backendRegistry;
        this.e = guard;
    }
}
