/*
 * Resolves free-form origin strings against a fixed list of two known sites. Input is first
 * normalized (trimmed, trailing slashes removed, lowercased), then compared for exact equality
 * with each stored origin; findOrigin returns the stored origin and findStand the matching Stand,
 * both null when nothing matches.
 */
package app.auth2;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class Stands {
    /**
     * Stored origins are already lowercase with no trailing slash, the form normalizeOrigin
     * produces, so an exact comparison is enough.
     */
    public static final List STANDS = CollectionsKt.listOf(new Stand[]{new Stand("Тестовый", "тестовый сайт", "https://test.portal.example"), new Stand("Боевой", "боевой сайт", "https://portal.example")});

    public static final String findOrigin(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String origin = normalizeOrigin(raw);
        Iterator iterator = STANDS.iterator();
        Object obj = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Stand) next).origin, origin)) {
                obj = next;
                break;
            }
        }
        Stand e = (Stand) obj;
        if (e != null) {
            return e.origin;
        }
        return null;
    }

    public static final String normalizeOrigin(String raw) {
        Intrinsics.checkNotNullParameter(raw, "raw");
        String obj = StringsKt.trim((CharSequence) raw).toString();
        char[] trimChars = new char[]{'/'};
        Intrinsics.checkNotNullParameter(obj, "<this>");
        // Drop trailing '/' characters, then lowercase what is left.
        int i = obj.length() - 1;
        while (i >= 0) {
            char t = obj.charAt(i);
            boolean trimmed = false;
            for (char trimChar : trimChars) {
                if (t == trimChar) {
                    trimmed = true;
                    break;
                }
            }
            if (!trimmed) {
                return obj.subSequence(0, i + 1).toString().toLowerCase(Locale.ROOT);
            }
            i--;
        }
        // Reached only when the trimmed text is empty or made solely of slashes, e.g. " // ",
        // which then matches no entry.
        return "";
    }

    public static final Stand findStand(String origin) {
        Intrinsics.checkNotNullParameter(origin, "origin");
        // findOrigin already normalizes and returns a stored origin, so the second scan always
        // finds a Stand once this check passes.
        String t = findOrigin(origin);
        if (t == null) {
            return null;
        }
        Iterator iterator = STANDS.iterator();
        Object obj = null;
        while (iterator.hasNext()) {
            Object next = iterator.next();
            if (Intrinsics.areEqual(((Stand) next).origin, t)) {
                obj = next;
                break;
            }
        }
        return (Stand) obj;
    }
}
