package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.auth2.Stands;

import kotlin.text.StringsKt;

/**
 * Sessions per origin and TOTP accounts per origin and login, over the encrypted preferences.
 */
public final class Prefs {
    public final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = new E1.b_2(context.getSharedPreferences("b2b_auth", Context.MODE_PRIVATE));
    }

    /** The session token decides whether the origin is signed in. */
    public boolean isLoggedIn(String origin) {
        return !StringsKt.isBlank(getToken(origin));
    }

    public String getToken(String origin) {
        return preferences.getString("token:" + origin, "");
    }

    public void saveToken(String origin, String token) {
        preferences.edit().putString("token:" + origin, token).apply();
    }

    public void saveUsername(String origin, String username) {
        preferences.edit().putString("login:" + origin, username).apply();
    }

    public String getSessionLogin(String origin) {
        return preferences.getString("login:" + origin, "");
    }

    public void clearSession(String origin) {
        preferences.edit().remove("token:" + origin).remove("login:" + origin).apply();
    }

    /** Keeps the secret for the login on a known stand and remembers that login as the last one saved. */
    public void saveTotpAccount(String origin, String login, String secret) {
        String knownOrigin = Stands.findOrigin(origin);
        if (knownOrigin == null) {
            throw new IllegalArgumentException("Неизвестный стенд.");
        }
        String trimmedLogin = StringsKt.trim((CharSequence) login).toString();
        preferences.edit()
                .putString(totpKey(knownOrigin, trimmedLogin), secret)
                .putString("totp_login:" + knownOrigin, trimmedLogin)
                .apply();
    }

    public String getTotpSecret(String origin, String login) {
        return preferences.getString(totpKey(origin, StringsKt.trim((CharSequence) login).toString()), "");
    }

    /** The login of the last TOTP account saved for the origin. */
    public String getSavedLogin(String origin) {
        return preferences.getString("totp_login:" + origin, "");
    }

    private static String totpKey(String origin, String login) {
        return "totp:" + origin + ":" + login;
    }
}
