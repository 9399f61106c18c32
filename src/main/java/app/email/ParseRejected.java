/*
 * Failure variant of ParseResult holding an error message; instances are equal when their messages
 * are equal, and toString prints Rejected(error=...).
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class ParseRejected implements ParseResult {
    public final String error;

    public ParseRejected(String error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParseRejected) && Intrinsics.areEqual(this.error, ((ParseRejected) obj).error);
    }

    @Override
    public final int hashCode() {
        // error must be non-null, because it is dereferenced here.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Rejected(error=").append(this.error).append(')').toString();
    }
}
