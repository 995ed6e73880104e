/*
 * Immutable record of one site entry, title, siteName and origin, compared field by field with
 * null-tolerant equality and hashed from all three; no constructor argument is checked for null.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class Stand {
    public final String title;
    public final String siteName;
    public final String origin;

    public Stand(String title, String siteName, String origin) {
        this.title = title;
        this.siteName = siteName;
        this.origin = origin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Stand)) {
            return false;
        }
        Stand stand = (Stand) obj;
        // All three fields must match; Intrinsics.areEqual counts two nulls as equal.
        return Intrinsics.areEqual(this.title, stand.title) && Intrinsics.areEqual(this.siteName, stand.siteName) && Intrinsics.areEqual(this.origin, stand.origin);
    }

    @Override
    public final int hashCode() {
        // Hash is (title·31 + siteName)·31 + origin, the same fields equals compares.
        return this.origin.hashCode() + ((this.siteName.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Stand(title=");
        sb.append(this.title);
        sb.append(", siteName=");
        sb.append(this.siteName);
        sb.append(", origin=");
        sb.append(this.origin);
        sb.append(")");
        return sb.toString();
    }
}
