/*
 * One local calendar day as half-open epoch-millisecond bounds [start, end), as
 * PaymentHelpersKt.dayRangeOf builds it for the day total.
 */
package app.capture;

public final class DayRange {
    public final long start;
    public final long end;

    public DayRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DayRange && start == ((DayRange) other).start && end == ((DayRange) other).end;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(start) * 31 + Long.hashCode(end);
    }

    @Override
    public String toString() {
        return "DayRange(start=" + start + ", end=" + end + ")";
    }
}
