/*
 * Immutable value that holds an id, a BrebOutcome and an optional payload, with equality, hash and
 * text form based on those three values.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class BrebShare {
    public final long id;
    public final BrebOutcome outcome;
    public final String payload;

    public BrebShare(long j, BrebOutcome brebOutcome, String str) {
        this.id = j;
        this.outcome = brebOutcome;
        this.payload = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BrebShare)) {
            return false;
        }
        BrebShare brebShare = (BrebShare) obj;
        // The outcome is compared by reference, which is enough for enum constants. The payload
        // comparison treats two nulls as equal.
        return this.id == brebShare.id && this.outcome == brebShare.outcome && Intrinsics.areEqual(this.payload, brebShare.payload);
    }

    @Override
    public final int hashCode() {
        // Combines id, outcome and payload with the usual multiplier of 31. A null payload counts
        // as 0, so objects that are equal also hash alike.
        int iHashCode = (((Long.hashCode(this.id) * 31) + this.outcome.hashCode()) * 31) + (this.payload == null ? 0 : this.payload.hashCode());
        return iHashCode;
    }

    @Override
    public final String toString() {
        long j = this.id;
        BrebOutcome brebOutcome = this.outcome;
        String str = this.payload;
        StringBuilder sb = new StringBuilder();
        sb.append("BreBShare(id=");
        sb.append(j);
        sb.append(", outcome=");
        sb.append(brebOutcome);
        sb.append(", payload=");
        sb.append(str);
        sb.append(")");
        return sb.toString();
    }
}
