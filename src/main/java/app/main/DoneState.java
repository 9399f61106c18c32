/*
 * An ExportState variant that carries one ImportResult summary. Equality, hash and text all come
 * from that summary alone.
 */
package app.main;

import app.capture.ImportResult;
import kotlin.jvm.internal.Intrinsics;

public final class DoneState implements ExportState {
    public final ImportResult summary;

    public DoneState(ImportResult summary) {
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneState)) {
            return false;
        }
        DoneState doneState = (DoneState) other;
        if (!Intrinsics.areEqual(this.summary, doneState.summary)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null summary, because the constructor does not check it and this line calls
        // summary.hashCode() directly.
        return this.summary.hashCode();
    }

    @Override
    public final String toString() {
        return "Done(summary=" + this.summary + ")";
    }
}
