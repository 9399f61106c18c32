/*
 * Holds the credentials of the monitored mailbox: its address, its password and which mail
 * provider to use. Every field is final, so changing the password means building a new object with
 * withPassword.
 */
package app.email;

import kotlin.jvm.internal.Intrinsics;

public final class EmailAccount {

    public final String address;
    public final String password;
    public final AuthProvider provider;

    public EmailAccount(String address, String password, AuthProvider provider) {
        this.address = address;
        this.password = password;
        this.provider = provider;
    }

    /** A copy of the account with another password. */
    public static EmailAccount withPassword(EmailAccount account, String password) {
        // Address and provider carry over unchanged, and the account passed in is left as it was.
        return new EmailAccount(account.address, password, account.provider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof EmailAccount)) return false;
        EmailAccount that = (EmailAccount) obj;
        if (!Intrinsics.areEqual(this.address, that.address)) return false;
        if (!Intrinsics.areEqual(this.password, that.password)) return false;
        return this.provider == that.provider;
    }

    @Override
    public final int hashCode() {
        // All three fields are dereferenced here, so none of them may be null for hashing to work.
        int result = this.address.hashCode();
        result = 31 * result + this.password.hashCode();
        result = 31 * result + this.provider.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The password is never printed, so a logged account does not expose the credential.
        return "EmailAccount(address=" + this.address + ", password=***, provider=" + this.provider + ")";
    }
}
