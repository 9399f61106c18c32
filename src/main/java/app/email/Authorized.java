/*
 * MicrosoftResult case carrying an authorization code with its verifier, compared, hashed and
 * printed by both strings.
 */
package app.email;

import java.util.Objects;

public final class Authorized extends AuthorizationCode implements MicrosoftResult {
    public Authorized(String code, String verifier) {
        super(code, verifier);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Authorized)) {
            return false;
        }
        Authorized other = (Authorized) o;
        if (!Objects.equals(this.code, other.code)) {
            return false;
        }
        if (!Objects.equals(verifier, other.verifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which goes through null-tolerant Objects.equals, this calls hashCode on
        // both fields directly, so an instance being hashed needs non-null code and verifier.
        int result = code.hashCode() * 31;
        return verifier.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "Authorized(code=" + code + ", verifier=" + verifier + ")";
    }
}
