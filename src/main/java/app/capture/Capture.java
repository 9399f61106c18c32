/*
 * Immutable record of one captured item: package, app, title, body, capture time in epoch
 * milliseconds, an optional PaymentType verdict, how it was captured and a verified flag.
 * CaptureDatabase.importAll reads these fields to find duplicates and to rebuild rows. Equality
 * covers every field, including the id.
 */
package app.capture;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A single captured item, with its optional verdict, its [source] and whether it
 * was [verified].
 */
public final class Capture {
    /**
     * Part of equality, so two captures that differ only in id are not equal.
     */
    public final long id;

    @NotNull
    public final String packageName;

    @NotNull
    public final String app;

    @NotNull
    public final String title;

    @NotNull
    public final String body;

    public final long epochMs;

    /**
     * Null means no verdict has been given; hashCode maps it to 0.
     */
    @Nullable
    public final PaymentType verdict;

    @NotNull
    public final CaptureSource source;

    public final boolean verified;

    public Capture(long id, @NotNull String packageName, @NotNull String app, @NotNull String title,
                   @NotNull String body, long epochMs, @Nullable PaymentType verdict,
                   @NotNull CaptureSource source, boolean verified) {
        this.id = id;
        this.packageName = packageName;
        this.app = app;
        this.title = title;
        this.body = body;
        this.epochMs = epochMs;
        this.verdict = verdict;
        this.source = source;
        this.verified = verified;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Capture)) return false;
        Capture o = (Capture) other;
        // Verdict and source are enums, so == compares them exactly; the strings go through
        // Objects.equals.
        return id == o.id
                && Objects.equals(packageName, o.packageName)
                && Objects.equals(app, o.app)
                && Objects.equals(title, o.title)
                && Objects.equals(body, o.body)
                && epochMs == o.epochMs
                && verdict == o.verdict
                && source == o.source
                && verified == o.verified;
    }

    @Override
    public int hashCode() {
        // Folds all nine fields in declaration order with the 31 multiplier, consistent with
        // equals.
        int h = Long.hashCode(id);
        h = h * 31 + packageName.hashCode();
        h = h * 31 + app.hashCode();
        h = h * 31 + title.hashCode();
        h = h * 31 + body.hashCode();
        h = h * 31 + Long.hashCode(epochMs);
        h = h * 31 + (verdict == null ? 0 : verdict.hashCode());
        h = h * 31 + source.hashCode();
        h = h * 31 + Boolean.hashCode(verified);
        return h;
    }

    @Override
    public String toString() {
        return "Capture(id=" + id + ", packageName=" + packageName + ", app=" + app
                + ", title=" + title + ", body=" + body + ", epochMs=" + epochMs
                + ", verdict=" + verdict + ", source=" + source + ", verified=" + verified + ")";
    }
}
