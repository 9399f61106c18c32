/*
 * Holds one decoded capture record as an immutable value. FrameParser builds it from decrypted
 * JSON and FrameCodec writes it back, and each field maps to one JSON key such as pkg,
 * provider_verified, epoch_ms or amount_minor. Equality, hashing and the text form cover all eight
 * fields in declaration order.
 */
package app.ble.status;

import kotlin.jvm.internal.Intrinsics;

/**
 * A captured payment as carried inside an encrypted v2 status frame.
 */
public final class CaptureFrame {
    public final long id;
    public final String app;
    public final String pkg;
    public final boolean providerVerified;
    public final long epochMs;
    /** Classifier verdict ("payment" or "not_payment"), or null when there is none. */
    public final String verdict;
    /**
     * Amount in minor units. It is null when the frame's amount_minor is JSON null, and the
     * encoder writes null back the same way.
     */
    public final Long amountMinor;
    /** Frame counter; parsed frames must carry a positive value. */
    public final long counter;

    public CaptureFrame(long id, String app, String pkg, boolean providerVerified, long epochMs,
            String verdict, Long amountMinor, long counter) {
        this.id = id;
        this.app = app;
        this.pkg = pkg;
        this.providerVerified = providerVerified;
        this.epochMs = epochMs;
        this.verdict = verdict;
        this.amountMinor = amountMinor;
        this.counter = counter;
    }

    /**
     * Compares every field. The nullable ones go through Intrinsics.areEqual, so two nulls match.
     * The counter is compared as well, so the same capture carried with counter 1 and with counter
     * 2 gives two unequal frames.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureFrame)) return false;
        CaptureFrame that = (CaptureFrame) other;
        if (this.id != that.id) return false;
        if (!Intrinsics.areEqual(this.app, that.app)) return false;
        if (!Intrinsics.areEqual(this.pkg, that.pkg)) return false;
        if (this.providerVerified != that.providerVerified) return false;
        if (this.epochMs != that.epochMs) return false;
        if (!Intrinsics.areEqual(this.verdict, that.verdict)) return false;
        if (!Intrinsics.areEqual(this.amountMinor, that.amountMinor)) return false;
        return this.counter == that.counter;
    }

    /**
     * Uses the usual multiply-by-31 combination over the same fields that equals compares. A null
     * verdict or amountMinor adds 0 at its step.
     */
    @Override public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + app.hashCode();
        result = 31 * result + pkg.hashCode();
        result = 31 * result + Boolean.hashCode(providerVerified);
        result = 31 * result + Long.hashCode(epochMs);
        result = 31 * result + (verdict == null ? 0 : verdict.hashCode());
        result = 31 * result + (amountMinor == null ? 0 : amountMinor.hashCode());
        result = 31 * result + Long.hashCode(counter);
        return result;
    }

    @Override public String toString() {
        return "CaptureFrame(id=" + id + ", app=" + app + ", pkg=" + pkg + ", providerVerified=" + providerVerified
                + ", epochMs=" + epochMs + ", verdict=" + verdict + ", amountMinor=" + amountMinor
                + ", counter=" + counter + ")";
    }
}
