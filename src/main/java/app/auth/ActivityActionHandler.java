package app.auth;

import O.i0_2;

import androidx.lifecycle.W_2;

import java.util.Locale;

import app.codec.OtpAuthParser;

import app.auth2.Totp;
import app.auth2.TotpAccount;

import app.prefs.AuthPrefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import ru.valrotra.b2b.MainActivity;

/**
 * Runs a screen action chosen by kind. Kinds 1 and 9, 3 and 10, 4 and 12, and 6, 8 and 15 act
 * alike. Any kind outside 0 to 16 toggles password visibility.
 */
public final class ActivityActionHandler implements Function0 {
    public final int kind;
    public final MainActivity activity;

    public ActivityActionHandler(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        SecretScreen secretScreen = SecretScreen.INSTANCE;
        SettingsScreen settingsScreen = SettingsScreen.INSTANCE;
        LoginScreen loginScreen = LoggedOutScreen.INSTANCE;
        ErrorScreen errorScreen = ErrorScreen.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                // The old error is cleared first so a stale message never shows beside a new
                // attempt.
                activity.setError("");
                if (!StringsKt.isBlank(activity.getLogin()) && !StringsKt.isBlank((String) activity.password.getValue())) {
                    // The code is boxed in a Ref so LoginTask receives the value settled below,
                    // whether typed or generated.
                    Ref.ObjectRef<String> code = new Ref.ObjectRef<>();
                    String string = StringsKt.trim((String) activity.otpCode.getValue()).toString();
                    code.element = string;
                    // Without a typed code the in-app authenticator supplies one
                    if (string.length() == 0 && Intrinsics.areEqual((String) activity.twoFactorMethod.getValue(), "app")) {
                        code.element = activity.generateAppCode();
                    }
                    // An empty code blocks the request only at CodeStep; at any other step login
                    // proceeds with an empty code.
                    if (Intrinsics.areEqual(activity.authStep(), CodeStep.INSTANCE) && code.element.length() == 0) {
                        activity.setError(activity.codeMissingMessage());
                    } else {
                        activity.setLoading(true);
                        f3.w_2.p(W_2.e(activity), null, 0, new LoginTask(activity, code, null), 3);
                    }
                } else {
                    activity.setError("Нужны логин и пароль.");
                }
                return unit;
            }
            case 1: {
                activity.startScan();
                return unit;
            }
            case 2: {
                activity.setError("");
                activity.secretInput.setValue("");
                activity.showScreen(secretScreen);
                return unit;
            }
            case 3: {
                activity.stopScan();
                return unit;
            }
            case 4: {
                activity.setError("");
                activity.showScreen(settingsScreen);
                return unit;
            }
            case 5: {
                activity.setError("");
                activity.showScreen(errorScreen);
                return unit;
            }
            case 6: {
                activity.setError("");
                AuthPrefs prefs = activity.prefs;
                // A stored secret for the current origin leads to errorScreen, otherwise to
                // loginScreen.
                activity.showScreen(prefs.hasSecret(activity.getOrigin()) ? errorScreen : loginScreen);
                return unit;
            }
            case 7: {
                activity.pendingRequest.setValue(null);
                activity.setError("");
                activity.showScreen(errorScreen);
                return unit;
            }
            case 8: {
                activity.setError("");
                AuthPrefs prefs = activity.prefs;
                activity.showScreen(prefs.hasSecret(activity.getOrigin()) ? errorScreen : loginScreen);
                return unit;
            }
            case 9: {
                activity.startScan();
                return unit;
            }
            case 10: {
                activity.stopScan();
                return unit;
            }
            case 11: {
                activity.setError("");
                activity.secretInput.setValue("");
                AuthPrefs prefs = activity.prefs;
                activity.setLogin(prefs.getLogin(activity.getOrigin()));
                activity.showScreen(secretScreen);
                return unit;
            }
            case 12: {
                activity.setError("");
                activity.showScreen(settingsScreen);
                return unit;
            }
            case 13: {
                activity.setError("");
                String string = activity.getOrigin();
                AuthPrefs prefs = activity.prefs;
                String string2 = prefs.getSession(string);
                // A blank session leaves nothing to log out of. Origin and session are read once
                // here and handed to LogoutTask.
                if (StringsKt.isBlank(string2)) {
                    activity.setError("Нет входа на " + activity.originTitle() + ".");
                    activity.showScreen(loginScreen);
                } else {
                    activity.setLoading(true);
                    f3.w_2.p(W_2.e(activity), null, 0, new LogoutTask(activity, string, string2, null), 3);
                }
                return unit;
            }
            case 14: {
                activity.setError("");
                i0_2 secretInput = activity.secretInput;
                String string = StringsKt.trim((String) secretInput.getValue()).toString();
                if (string.length() == 0 || StringsKt.isBlank(activity.getLogin())) {
                    activity.setError("Нужны логин и секрет.");
                } else {
                    try {
                        String origin;
                        String secret;
                        // The otpauth prefix matches case-insensitively. Such a URI supplies its
                        // own origin, and its username must equal the trimmed login.
                        if (StringsKt.startsWith(string, "otpauth://", true)) {
                            TotpAccount totp = OtpAuthParser.parse(string);
                            if (!Intrinsics.areEqual(totp.username, StringsKt.trim(activity.getLogin()).toString())) {
                                activity.setError("Логин в секрете не совпадает.");
                                return unit;
                            }
                            origin = totp.origin;
                            secret = totp.secret;
                        } else {
                            // Throws IllegalArgumentException for an invalid secret
                            Totp.generateCode(string, System.currentTimeMillis());
                            origin = activity.getOrigin();
                            // Locale.ROOT keeps upper-casing independent of the device locale; a
                            // Turkish locale, for example, would turn "i" into a dotted capital.
                            secret = string.toUpperCase(Locale.ROOT);
                        }
                        // Saving, switching origin and clearing the input happen only on success,
                        // so a rejected secret leaves the typed text for correction.
                        AuthPrefs prefs = activity.prefs;
                        prefs.saveSecret(origin, activity.getLogin(), secret);
                        activity.setOrigin(origin);
                        secretInput.setValue("");
                        activity.showScreen(TotpScreen.INSTANCE);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        String message = illegalArgumentException.getMessage();
                        activity.setError(message == null ? "Секрет не принят." : message);
                    }
                }
                return unit;
            }
            case 15: {
                activity.setError("");
                AuthPrefs prefs = activity.prefs;
                activity.showScreen(prefs.hasSecret(activity.getOrigin()) ? errorScreen : loginScreen);
                return unit;
            }
            case 16: {
                activity.setError("");
                activity.showScreen(activity.previousScreen);
                return unit;
            }
            default: {
                activity.setPasswordVisible(!(Boolean) activity.passwordVisible.getValue());
                return unit;
            }
        }
    }
}
