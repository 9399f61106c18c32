/*
 * Immutable value for the tokens and address from one successful token response, with equality
 * over all three fields. accessToken is treated as non-null, while refreshToken and address may be
 * null when the response lacked them.
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class MicrosoftTokens {
    public final String accessToken;
    public final String refreshToken;
    public final String address;

    public MicrosoftTokens(String accessToken, String refreshToken, String address) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.address = address;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof MicrosoftTokens)) return false;
        MicrosoftTokens other = (MicrosoftTokens) object;

        return (Intrinsics.areEqual(this.accessToken, other.accessToken)) && (Intrinsics.areEqual(this.refreshToken, other.refreshToken)) && (Intrinsics.areEqual(this.address, other.address));
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 and uses 0 for a null
        // refreshToken or address, which keeps it consistent with the null-aware equals.
        int hash = this.accessToken.hashCode() * 31;
        String refresh = this.refreshToken;
        int refHash = (hash + (refresh == null ? 0 : refresh.hashCode())) * 31;
        String address = this.address;
        return refHash + (address == null ? 0 : address.hashCode());
    }

    @Override
    public final String toString() {
        String token = this.accessToken;
        String refreshToken = this.refreshToken;
        String address = this.address;

        return "MicrosoftTokens(accessToken=" + token + ", refreshToken=" + refreshToken + ", address=" + address + ")";
    }
}
