package app.codec;

import android.net.Uri;

import app.auth2.QrPayload;
import app.auth2.Stands;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DeepLinkParser {
    /**
     * Accepts the custom scheme with sid, k and u query parameters, or
     * http(s)://host/login/qr/confirm/<sid>#<key>. Anything else throws IllegalArgumentException
     * with a user-facing message.
     */
    public static QrPayload parseDeepLink(String raw) {
        Uri uri = Uri.parse(StringsKt.trim((CharSequence) raw).toString());
        String scheme = uri.getScheme();
        if (scheme != null) {
            // Locale.ROOT keeps case folding independent of the device locale.
            scheme = scheme.toLowerCase(Locale.ROOT);
        }
        // A null scheme falls through to the error below.
        String normalizedScheme = scheme == null ? "" : scheme;
        if (normalizedScheme.equals("irisb2b")) {
            return buildCustom(uri);
        }
        if (!normalizedScheme.equals("http") && !normalizedScheme.equals("https")) {
            throw new IllegalArgumentException("В коде нет ссылки.");
        }
        return buildWeb(normalizedScheme, uri);
    }

    private static QrPayload buildCustom(Uri uri) {
        String sidParameter = uri.getQueryParameter("sid");
        String sid = sidParameter != null ? StringsKt.trim((CharSequence) sidParameter).toString() : "";
        String keyParameter = uri.getQueryParameter("k");
        String key = keyParameter != null ? StringsKt.trim((CharSequence) keyParameter).toString() : "";
        String urlParameter = uri.getQueryParameter("u");
        String rawU = urlParameter != null ? StringsKt.trim((CharSequence) urlParameter).toString() : "";
        // All three must be non-empty after trimming.
        if (sid.length() == 0 || key.length() == 0 || rawU.length() == 0) {
            throw new IllegalArgumentException("В коде нет sid, k или u.");
        }
        return new QrPayload(sid, key, Stands.normalizeOrigin(rawU));
    }

    private static QrPayload buildWeb(String scheme, Uri uri) {
        String authority = uri.getAuthority();
        if (authority == null) {
            authority = "";
        }
        if (authority.length() == 0) {
            throw new IllegalArgumentException("В коде нет адреса сервера.");
        }
        String path = uri.getPath();
        if (path == null) {
            path = "";
        }
        // Empty segments from repeated or edge slashes are dropped, so "/login//qr/confirm/x/"
        // still has four parts.
        String rawSegments = StringsKt.trim(path, '/');
        List<String> parts = new ArrayList<>();
        for (String part : rawSegments.split("/")) {
            if (part.length() > 0) {
                parts.add(part);
            }
        }
        String f = uri.getFragment();
        String fragment = f != null ? StringsKt.trim((CharSequence) f).toString() : "";
        // The fragment after '#' carries the key and must be non-empty after trimming.
        if (parts.size() != 4 || !Intrinsics.areEqual(parts.get(0), "login") || !Intrinsics.areEqual(parts.get(1), "qr")
                || !Intrinsics.areEqual(parts.get(2), "confirm") || StringsKt.isBlank((CharSequence) parts.get(3))
                || fragment.length() == 0) {
            throw new IllegalArgumentException("В коде нет ссылки подтверждения.");
        }
        // Only the scheme and authority form the origin; the path and query are dropped.
        return new QrPayload(parts.get(3), fragment, Stands.normalizeOrigin(scheme + "://" + authority));
    }
}
