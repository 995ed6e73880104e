/*
 * Immutable value class pairing a username with a secret and an origin, with field-wise equality,
 * hash and text form; only username is checked for null on construction.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class TotpAccount {
    public final String username;
    public final String secret;
    public final String origin;

    public TotpAccount(String username, String secret, String origin) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.username = username;
        this.secret = secret;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TotpAccount)) {
            return false;
        }
        TotpAccount totpAccount = (TotpAccount) obj;
        // All three fields must match, with Intrinsics.areEqual counting two nulls as equal.
        return Intrinsics.areEqual(this.username, totpAccount.username) && Intrinsics.areEqual(this.secret, totpAccount.secret) && Intrinsics.areEqual(this.origin, totpAccount.origin);
    }

    @Override
    public final int hashCode() {
        // Hash follows the same field order as equals: (username·31 + secret)·31 + origin.
        return this.origin.hashCode() + ((this.secret.hashCode() + (this.username.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TotpAccount(username=");
        sb.append(this.username);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(")");
        return sb.toString();
    }
}
