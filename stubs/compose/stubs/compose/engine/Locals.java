/*
 * Stands in for androidx.compose.runtime.PersistentCompositionLocalMap: the values provided for the
 * current group, immutable (plus() makes a new map). Also androidx.compose.runtime.CompositionLocalMap.
 */
package stubs.compose.engine;

import java.util.HashMap;
import java.util.Map;

public final class Locals implements androidx.compose.runtime.CompositionLocalMap {
    public static final Locals EMPTY = new Locals(new HashMap<>());

    private final Map<Object, Object> values;

    private Locals(Map<Object, Object> values) { this.values = values; }

    public Locals plus(Object local, Object value) {
        Map<Object, Object> m = new HashMap<>(values);
        m.put(local, value);
        return new Locals(m);
    }

    public boolean has(Object local) { return values.containsKey(local); }

    public Object get(Object local) { return values.get(local); }
}
