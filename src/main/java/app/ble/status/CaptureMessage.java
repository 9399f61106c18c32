/*
 * Immutable value for one captured message, with title and body text beside the source app,
 * package, amount and provider flag. Unlike CaptureFrame it has no counter or verdict field. Its
 * hash and text form still keep a fixed place where a verdict would sit.
 */
package app.ble.status;

import kotlin.jvm.internal.Intrinsics;

/**
 * A captured message with its source app, text, amount and sender package.
 * It carries no verdict; {@link #toString()} always reports it as null.
 */
public final class CaptureMessage {
    public final long id;
    public final String app;
    public final String title;
    public final String body;
    public final long epochMs;
    public final Long amountMinor;
    public final String packageName;
    public final boolean providerVerified;

    public CaptureMessage(long id, String app, String title, String body, long epochMs,
            Long amountMinor, String packageName, boolean providerVerified) {
        this.id = id;
        this.app = app;
        this.title = title;
        this.body = body;
        this.epochMs = epochMs;
        this.amountMinor = amountMinor;
        this.packageName = packageName;
        this.providerVerified = providerVerified;
    }

    /**
     * Calls equals on this object's app, title and body, so those three must be non-null here.
     * amountMinor and packageName use the null-tolerant comparison, and hash a null as 0.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CaptureMessage)) return false;
        CaptureMessage that = (CaptureMessage) other;
        if (this.id != that.id) return false;
        if (!app.equals(that.app)) return false;
        if (!title.equals(that.title)) return false;
        if (!body.equals(that.body)) return false;
        if (this.epochMs != that.epochMs) return false;
        if (!Intrinsics.areEqual(this.amountMinor, that.amountMinor)) return false;
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) return false;
        return this.providerVerified == that.providerVerified;
    }

    @Override public int hashCode() {
        int result = Long.hashCode(id);
        result = 31 * result + app.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + body.hashCode();
        result = 31 * result + Long.hashCode(epochMs);
        // verdict slot, always null
        result = 31 * result;
        result = 31 * result + (amountMinor == null ? 0 : amountMinor.hashCode());
        result = 31 * result + (packageName == null ? 0 : packageName.hashCode());
        result = 31 * result + Boolean.hashCode(providerVerified);
        return result;
    }

    /**
     * The text contains a constant verdict=null entry, so it lists nine fields although the class
     * stores eight.
     */
    @Override public String toString() {
        return "CaptureMessage(id=" + id + ", app=" + app + ", title=" + title + ", body=" + body
                + ", epochMs=" + epochMs + ", verdict=null, amountMinor=" + amountMinor
                + ", packageName=" + packageName + ", providerVerified=" + providerVerified + ")";
    }
}
