package app.auth2;

import A0.X_2;

import W2.Intrinsics;

/**
 * Equality and hashing cover username, secret and origin together.
 */
public final class TotpAccount {
    public final String username;
    public final String secret;
    public final String origin;

    public TotpAccount(String username, String secret, String origin) {
        Intrinsics.e(username, "username");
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
        return Intrinsics.a(this.username, totpAccount.username) && Intrinsics.a(this.secret, totpAccount.secret) && Intrinsics.a(this.origin, totpAccount.origin);
    }

    @Override
    public final int hashCode() {
        // Dereferences secret and origin, so both must be non-null before an account is hashed.
        return this.origin.hashCode() + ((this.secret.hashCode() + (this.username.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TotpAccount(username=");
        sb.append(this.username);
        sb.append(", secret=");
        sb.append(this.secret);
        sb.append(", origin=");
        return X_2.l(sb, this.origin, ")");
    }
}
