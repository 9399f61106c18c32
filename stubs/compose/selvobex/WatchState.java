/*
 * Stands in for the Compose runtime's ScopeMap under an invented name: entries is its androidx.collection
 * scatter map, read as its value array and its metadata words (one control byte per slot).
 */
package selvobex;

public final class WatchState {
    public final Entries entries;

    public WatchState(Entries entries) { this.entries = entries; }

    public static final class Entries {
        public final Object[] values;
        public final long[] metadata;

        public Entries(Object[] values, long[] metadata) {
            this.values = values;
            this.metadata = metadata;
        }
    }
}
