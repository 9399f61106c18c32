/*
 * Holds one amount found in notice text, with where it sits and how strongly it looks like the
 * credited sum. Equality and hashing cover every field, so two candidates match only when value,
 * text, span and score all agree.
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class AmountCandidate {

    /**
     * Value in hundredths as returned by parseAmountMinor, so "1.500,50" is held as 150050.
     */
    public final long minor;
    public final String raw;
    /**
     * Together with end this gives the half-open span [index, end) of the amount in the full,
     * unstripped text that addCandidate received.
     */
    public final int index;
    public final int end;

    /**
     * Closeness to the nearest credit keyword, less 250 when a balance word sits next to the amount.
     */
    public final int score;

    public AmountCandidate(long minor, String raw, int index, int end, int score) {
        this.minor = minor;
        this.raw = raw;
        this.index = index;
        this.end = end;
        this.score = score;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AmountCandidate)) return false;
        AmountCandidate that = (AmountCandidate) obj;
        if (this.minor != that.minor) return false;
        if (!Intrinsics.areEqual(this.raw, that.raw)) return false;
        if (this.index != that.index) return false;
        if (this.end != that.end) return false;
        return this.score == that.score;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + Long.hashCode(this.minor);
        result = 31 * result + this.raw.hashCode();
        result = 31 * result + this.index;
        result = 31 * result + this.end;
        result = 31 * result + Integer.hashCode(this.score);
        return result;
    }

    @Override
    public final String toString() {
        return "AmountCandidate(minor=" + this.minor + ", raw=" + this.raw + ", index=" + this.index + ", end=" + this.end + ", score=" + this.score + ")";
    }
}
