/*
 * Stands in for the Compose runtime's ScopeMap: map is its androidx.collection scatter map, read as its
 * value array and its metadata words (one control byte per slot).
 */
package androidx.compose.runtime.collection;

public final class ScopeMap {
    public final Entries map;

    public ScopeMap(Entries map) { this.map = map; }

    public static final class Entries {
        public final Object[] values;
        public final long[] metadata;

        public Entries(Object[] values, long[] metadata) {
            this.values = values;
            this.metadata = metadata;
        }
    }
}
