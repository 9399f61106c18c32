/*
 * The MicrosoftResult of a sign-in the user or the service refused. Holds an error message with value semantics: equality and hashing follow the message, and
 * toString prints Denied(error=...).
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class AccessDenied implements MicrosoftResult {
    public final String error;

    public AccessDenied(String error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof AccessDenied) && Intrinsics.areEqual(this.error, ((AccessDenied) obj).error);
    }

    @Override
    public final int hashCode() {
        // error must be non-null, because it is dereferenced here.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Denied(error=").append(this.error).append(')').toString();
    }
}
