/*
 * Wraps a single long in an immutable value. Equality and hash depend only on that number, and the
 * text form is Days(value=n).
 */
package app.main;

public final class Days {
    public final long value;

    public Days(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Days)) {
            return false;
        }
        Days days = (Days) other;
        return this.value == days.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Days(value=" + this.value + ")";
    }
}
