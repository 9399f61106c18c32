/*
 * One named event of the account screen, with its parameters and the time it was made. The mask is
 * the Kotlin default-argument mask: with bit 1 set (or no map) the parameters are empty.
 */
package app.event;

import java.util.Collections;
import java.util.Map;

public final class Event {
    public final String name;
    public final Map<String, Object> params;
    public final long timeMs;

    public Event(String name, Map<String, Object> params, int mask) {
        this.name = name;
        this.params = (mask & 2) != 0 || params == null ? Collections.emptyMap() : params;
        this.timeMs = System.currentTimeMillis();
    }
}
