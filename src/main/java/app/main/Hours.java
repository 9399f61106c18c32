/*
 * Wraps a single long as an immutable value that is compared and hashed by that number alone and
 * printed as Hours(value=n). An Hours never equals a Days.
 */
package app.main;

public final class Hours {
    public final long value;

    public Hours(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Hours)) {
            return false;
        }
        Hours hours = (Hours) other;
        return this.value == hours.value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Hours(value=" + this.value + ")";
    }
}
