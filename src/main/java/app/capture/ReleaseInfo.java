/*
 * An immutable record of one parsed release, built by UpdateChecker.parseRelease from the latest
 * and minimum versions, the download address chosen there and the trimmed notes. Equality and
 * hashing cover all four fields.
 */
package app.capture;

import app.util.DataClassSupport;
import kotlin.jvm.internal.Intrinsics;

public final class ReleaseInfo {
    public final String downloadUrl;
    public final String latest;
    public final String minimum;
    public final String notes;

    /**
     * Only latest goes through Intrinsics.checkNotNullParameter; the other three values are stored as given.
     */
    public ReleaseInfo(String latest, String minimum, String downloadUrl, String notes) {
        Intrinsics.checkNotNullParameter(latest, "latest");
        this.latest = latest;
        this.minimum = minimum;
        this.downloadUrl = downloadUrl;
        this.notes = notes;
    }

    /** latest and minimum under the names the home screen reads (app.data.UpdateInfo). */
    public final String getLatestVersion() {
        return this.latest;
    }

    public final String getMinimumVersion() {
        return this.minimum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReleaseInfo)) {
            return false;
        }
        ReleaseInfo releaseInfo = (ReleaseInfo) other;
        if (!Intrinsics.areEqual(this.latest, releaseInfo.latest)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.minimum, releaseInfo.minimum)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.downloadUrl, releaseInfo.downloadUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, releaseInfo.notes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds latest, minimum and downloadUrl through DataClassSupport.combineHash with multiplier 31, then adds the
        // hash of notes.
        return this.notes.hashCode() + DataClassSupport.combineHash(DataClassSupport.combineHash(this.latest.hashCode() * 31, 31, this.minimum), 31, this.downloadUrl);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReleaseInfo(latest=");
        sb.append(this.latest);
        sb.append(", minimum=");
        sb.append(this.minimum);
        sb.append(", downloadUrl=");
        sb.append(this.downloadUrl);
        sb.append(", notes=");
        return r.a_2.g(sb, this.notes, ")");
    }
}
