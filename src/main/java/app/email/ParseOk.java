/*
 * Success variant of ParseResult carrying the tokens; equality and hashing follow the tokens
 * object, and toString prints Ok(tokens=...).
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class ParseOk implements ParseResult {
    public final MicrosoftTokens tokens;

    public ParseOk(MicrosoftTokens microsoftTokens) {
        this.tokens = microsoftTokens;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ParseOk) && Intrinsics.areEqual(this.tokens, ((ParseOk) obj).tokens);
    }

    @Override
    public final int hashCode() {
        // tokens must be non-null, because it is dereferenced here.
        return this.tokens.hashCode();
    }

    @Override
    public final String toString() {
        return "Ok(tokens=" + this.tokens + ')';
    }
}
