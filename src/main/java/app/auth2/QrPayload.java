/*
 * Immutable value holder for three strings, sid, key and url, with field-wise equality, a hash
 * built from all three and a text form; only sid is checked for null on construction.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class QrPayload {
    public final String sid;
    public final String key;
    public final String url;

    public QrPayload(String sid, String key, String url) {
        Intrinsics.checkNotNullParameter(sid, "sid");
        this.sid = sid;
        this.key = key;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QrPayload)) {
            return false;
        }
        QrPayload qrPayload = (QrPayload) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so all three
        // fields must match for the payloads to be equal.
        return Intrinsics.areEqual(this.sid, qrPayload.sid) && Intrinsics.areEqual(this.key, qrPayload.key) && Intrinsics.areEqual(this.url, qrPayload.url);
    }

    @Override
    public final int hashCode() {
        // Hash is (sid·31 + key)·31 + url, built from the same fields equals compares.
        return this.url.hashCode() + ((this.key.hashCode() + (this.sid.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("QrPayload(sid=");
        sb.append(this.sid);
        sb.append(", k=");
        sb.append(this.key);
        sb.append(", u=");
        sb.append(this.url);
        sb.append(")");
        return sb.toString();
    }
}
