/*
 * Holds one code string with value semantics: instances are equal when their codes are equal, the
 * hash is the code's hash, and toString prints Code(code=...).
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class VerificationCode {
    public final String code;

    public VerificationCode(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof VerificationCode) && Intrinsics.areEqual(this.code, ((VerificationCode) obj).code);
    }

    @Override
    public final int hashCode() {
        // code must be non-null, because it is dereferenced here.
        return this.code.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("Code(code=").append(this.code).append(')').toString();
    }
}
