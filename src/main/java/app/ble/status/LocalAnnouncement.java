/*
 * Immutable value holding optional announcement text, a cue flag and an optional amount in minor
 * units. Equality and hashing cover all three.
 */
package app.ble.status;

import kotlin.jvm.internal.Intrinsics;

/**
 * A local announcement: optional text, a cue flag and an optional amount in
 * minor units.
 */
public final class LocalAnnouncement {
    public final String text;
    public final boolean cue;
    public final Long amountMinor;

    public LocalAnnouncement(String text, boolean cue, Long amountMinor) {
        this.text = text;
        this.cue = cue;
        this.amountMinor = amountMinor;
    }

    /**
     * Gives no text, cue off and no amount, equal to new LocalAnnouncement(null, false, null).
     */
    public LocalAnnouncement() {
        this(null, false, null);
    }

    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LocalAnnouncement)) return false;
        LocalAnnouncement that = (LocalAnnouncement) other;
        if (!Intrinsics.areEqual(this.text, that.text)) return false;
        if (this.cue != that.cue) return false;
        if (!Intrinsics.areEqual(this.amountMinor, that.amountMinor)) return false;
        return true;
    }

    /**
     * A null text or amount adds 0. For the default instance: 0, then 31*0+1237 = 1237 for false,
     * then 31*1237+0 = 38347.
     */
    @Override public int hashCode() {
        int result = text == null ? 0 : text.hashCode();
        result = 31 * result + Boolean.hashCode(cue);
        result = 31 * result + (amountMinor == null ? 0 : amountMinor.hashCode());
        return result;
    }

    @Override public String toString() {
        return "LocalAnnouncement(text=" + text + ", cue=" + cue + ", amountMinor=" + amountMinor + ")";
    }
}
