/*
 * The time of a last sync, as ThresholdPredicate reads it to tell whether the sync is stale.
 */
package app.speaker;

public final class SyncSnapshot {

    /** Epoch milliseconds of the last sync. */
    public final long lastSync;

    public SyncSnapshot(long lastSync) {
        this.lastSync = lastSync;
    }
}
