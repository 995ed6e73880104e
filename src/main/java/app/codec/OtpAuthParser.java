package app.codec;

import android.net.Uri;

import app.auth2.Stands;
import app.auth2.TotpAccount;

import java.util.Locale;

import kotlin.text.StringsKt;

public abstract class OtpAuthParser {
    /**
     * Reads otpauth://totp/Issuer:login?secret=…&u=<origin>. Anything missing or malformed throws
     * IllegalArgumentException with a user-facing message.
     */
    public static TotpAccount parse(String raw) {
        Uri uri = Uri.parse(StringsKt.trim((CharSequence) raw).toString());
        String scheme = uri.getScheme();
        if (scheme == null || !scheme.toLowerCase(Locale.ROOT).equals("otpauth")) {
            throw new IllegalArgumentException("В коде нет ссылки otpauth.");
        }
        String type = uri.getAuthority();
        if (type == null || !type.toLowerCase(Locale.ROOT).equals("totp")) {
            throw new IllegalArgumentException("Поддерживаются только коды TOTP.");
        }
        String path = uri.getPath();
        String label = StringsKt.trim(path == null ? "" : path, '/');
        String login = StringsKt.trim((CharSequence) label.substring(label.lastIndexOf(':') + 1)).toString();
        if (login.length() == 0) {
            throw new IllegalArgumentException("В ссылке нет логина.");
        }
        String secretParameter = uri.getQueryParameter("secret");
        String secret = secretParameter != null ? StringsKt.trim((CharSequence) secretParameter).toString() : "";
        if (secret.length() == 0) {
            throw new IllegalArgumentException("В ссылке нет секрета.");
        }
        Base32.decode(secret);
        String originParameter = uri.getQueryParameter("u");
        String origin = originParameter != null ? StringsKt.trim((CharSequence) originParameter).toString() : "";
        if (origin.length() == 0) {
            throw new IllegalArgumentException("В ссылке нет адреса сайта.");
        }
        return new TotpAccount(login, secret.toUpperCase(Locale.ROOT), Stands.normalizeOrigin(origin));
    }
}
