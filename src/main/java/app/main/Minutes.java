/*
 * Wraps a long value with equality, hashing and text built only from that value, so two Minutes
 * holding the same number are interchangeable.
 */
package app.main;

public final class Minutes {
    public final long value;

    public Minutes(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Minutes)) {
            return false;
        }
        return this.value == ((Minutes) obj).value;
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        // Folds the high 32 bits into the low 32, the same result as Long.hashCode; for example,
        // value 1 gives 1 and value 2^32 gives 1 as well.
        return (int) (j ^ (j >>> 32));
    }

    @Override
    public final String toString() {
        return "Minutes(value=" + this.value + ")";
    }
}
