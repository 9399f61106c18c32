/*
 * Immutable value pairing a pending ReleaseInfo, which may be null, with a flag for whether it
 * must be installed. Equality, hashing and the text form all cover both fields.
 */
package app.capture;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** A pending update and whether installing it is required. */
public final class UpdateState {
    public final ReleaseInfo pending;
    public final boolean required;

    public UpdateState(ReleaseInfo pending, boolean required) {
        this.pending = pending;
        this.required = required;
    }

    /** pending and required under the names the home screen reads. */
    public ReleaseInfo getInfo() {
        return pending;
    }

    public boolean getMandatory() {
        return required;
    }

    @NotNull
    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateState)) return false;
        UpdateState o = (UpdateState) other;
        // Objects.equals lets two states that both have no pending release compare equal.
        return Objects.equals(pending, o.pending) && required == o.required;
    }

    @NotNull
    @Override
    public int hashCode() {
        // A null pending release hashes as 0, so states without one still hash in line with
        // equals.
        int h = pending == null ? 0 : pending.hashCode();
        return h * 31 + Boolean.hashCode(required);
    }

    @NotNull
    @Override
    public String toString() {
        return "UpdateState(pending=" + pending + ", required=" + required + ")";
    }
}
