/*
 * A one-argument test against a stored threshold. Kind 0 asks whether a long value exceeds the
 * threshold, and any other kind asks whether a SyncSnapshot is stale relative to it.
 */
package app.email;

import app.speaker.SyncSnapshot;
import kotlin.jvm.functions.Function1;

public final class ThresholdPredicate implements Function1 {

    /** Selects which check runs. */
    public final int kind;

    public final long threshold;

    public ThresholdPredicate(long threshold, int kind) {
        this.kind = kind;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0 -> {
                // The test is strict, so a value equal to the threshold gives false.
                return ((long) value) > this.threshold;
            }
            default -> {
                // True when the snapshot is more than 15 minutes older than the given time.
                SyncSnapshot it = (SyncSnapshot) value;
                long lastSync = it.lastSync;
                // 900000 ms is 15 minutes, and threshold serves as the reference time here. A
                // snapshot exactly 15 minutes old still gives false.
                return this.threshold - lastSync > 900000L;
            }
        }
    }
}
