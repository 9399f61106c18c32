/*
 * Holds one loaded history result: a list of recent entries and two nullable Long totals, compared
 * and hashed by value.
 */
package app.main;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadedHistory {
    /**
     * Typed Object, though the constructor only accepts a List; equals and hashCode call it
     * directly, so a null recent throws there, while total and count may be null.
     */
    public final Object recent;
    public final Long total;
    public final Long count;

    public LoadedHistory(List recent, Long total, Long count) {
        this.recent = recent;
        this.total = total;
        this.count = count;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadedHistory)) {
            return false;
        }
        LoadedHistory busyFrame = (LoadedHistory) obj;
        return this.recent.equals(busyFrame.recent) && Intrinsics.areEqual(this.total, busyFrame.total) && Intrinsics.areEqual(this.count, busyFrame.count);
    }

    @Override
    public final int hashCode() {
        int i = this.recent.hashCode() * 31;
        Long l = this.total;
        // Null totals count as 0; for example, with both Longs null the result is
        // recent.hashCode() * 961.
        int iHashCode = (i + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.count;
        return iHashCode + (l2 != null ? l2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LoadedHistory(recent=" + this.recent + ", total=" + this.total + ", count=" + this.count + ")";
    }
}
