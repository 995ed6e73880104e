/*
 * Runs one user action on a shared MainActivity, picked by the kind fixed at construction. The
 * actions are starting a login or logout coroutine, checking and saving a TOTP secret, starting a
 * QR scan, restoring a saved account, switching the screen state, or toggling password visibility.
 * Most branches clear the error message first, so an old error does not stay on the next screen.
 * Kinds 0 to 16 each have a branch, and any other value falls to the default branch.
 */
package app.auth;

import O.i0_2;

import androidx.lifecycle.W_2;

import java.util.Locale;

import app.codec.OtpAuthParser;

import app.auth2.Totp;
import app.auth2.TotpAccount;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;

import storage.Prefs;

import ui.IconPickerScreen;
import ui.SecretScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import ru.valrotra.b2b.MainActivity;

public final class ActivityActionHandler implements Function0 {
    public final int kind;
    public final MainActivity activity;

    /**
     * The activity comes first and the kind second; passing the wrong int silently picks another
     * action.
     */
    public ActivityActionHandler(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        SecretScreen secretScreen = SecretScreen.INSTANCE;
        IconPickerScreen settingsScreen = IconPickerScreen.INSTANCE;
        LoggedOutScreen loginScreen = LoggedOutScreen.INSTANCE;
        SignedInScreen signedInScreen = SignedInScreen.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                activity.setErrorMessage("");
                // Both login and password must be non-blank; the password is checked only if the
                // login passed, and it is read by casting the state value to String.
                if (!StringsKt.isBlank(activity.getLogin()) && !StringsKt.isBlank((String) activity.password.getValue())) {
                    // The code sits in a Ref.ObjectRef because it may be reassigned below, and the
                    // lambda that starts LoginTask can only capture effectively final locals; the
                    // task receives the holder itself.
                    Ref.ObjectRef<String> code = new Ref.ObjectRef<>();
                    String string = StringsKt.trim((String) activity.otpCode.getValue()).toString();
                    code.element = string;
                    // Without a typed code the in-app authenticator supplies one
                    if (string.length() == 0 && Intrinsics.areEqual((String) activity.deliveryMethod.getValue(), "app")) {
                        code.element = activity.getCurrentCode();
                    }
                    // An empty code blocks the request only at TotpScreen; at any other step login
                    // proceeds with an empty code.
                    if (Intrinsics.areEqual(activity.getScreenState(), TotpScreen.INSTANCE) && code.element.length() == 0) {
                        activity.setErrorMessage(activity.totpPrompt());
                    } else {
                        activity.setEnabled(true);
                        // LoginTask gets the activity and the code holder; launch returns without
                        // waiting for the task, so this method returns Unit at once.
                        BuildersKt.launch(W_2.e(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LoginTask(activity, code).run((Continuation) cont));
                    }
                } else {
                    activity.setErrorMessage("Нужны логин и пароль.");
                }
                return unit;
            }
            case 1: {
                // Kinds 1 and 9 do the same thing, as do kinds 3 and 10.
                activity.startScan();
                return unit;
            }
            case 2: {
                activity.setErrorMessage("");
                // The secret input is cleared before showing the secret screen, so it opens empty.
                activity.secret.setValue("");
                activity.setScreenState(secretScreen);
                return unit;
            }
            case 3: {
                activity.restoreSavedAccount();
                return unit;
            }
            case 4: {
                activity.setErrorMessage("");
                activity.setScreenState(settingsScreen);
                return unit;
            }
            case 5: {
                activity.setErrorMessage("");
                activity.setScreenState(signedInScreen);
                return unit;
            }
            case 6: {
                activity.setErrorMessage("");
                Prefs prefs = activity.prefs;
                // A saved session for the current origin leads to signedInScreen, otherwise to
                // loginScreen.
                activity.setScreenState(prefs.isLoggedIn(activity.getOrigin()) ? signedInScreen : loginScreen);
                return unit;
            }
            case 7: {
                // The pending account is dropped before returning to the signed-in screen.
                activity.pendingAccount.setValue(null);
                activity.setErrorMessage("");
                activity.setScreenState(signedInScreen);
                return unit;
            }
            case 8: {
                activity.setErrorMessage("");
                Prefs prefs = activity.prefs;
                // Kinds 6, 8 and 15 route the same way.
                activity.setScreenState(prefs.isLoggedIn(activity.getOrigin()) ? signedInScreen : loginScreen);
                return unit;
            }
            case 9: {
                activity.startScan();
                return unit;
            }
            case 10: {
                activity.restoreSavedAccount();
                return unit;
            }
            case 11: {
                activity.setErrorMessage("");
                activity.secret.setValue("");
                Prefs prefs = activity.prefs;
                // Unlike kind 2, this also fills the login field with the session login saved for
                // the current origin before the secret screen opens.
                activity.setLogin(prefs.getSessionLogin(activity.getOrigin()));
                activity.setScreenState(secretScreen);
                return unit;
            }
            case 12: {
                activity.setErrorMessage("");
                activity.setScreenState(settingsScreen);
                return unit;
            }
            case 13: {
                activity.setErrorMessage("");
                String string = activity.getOrigin();
                Prefs prefs = activity.prefs;
                // The origin and token are read once and passed to LogoutTask, so the task works
                // with the origin that was current at the press.
                String string2 = prefs.getToken(string);
                if (StringsKt.isBlank(string2)) {
                    // A blank token means there is no session to end, so the user is sent to the
                    // login screen with a message naming the site.
                    activity.setErrorMessage("Нет входа на " + activity.getSiteName() + ".");
                    activity.setScreenState(loginScreen);
                } else {
                    activity.setEnabled(true);
                    BuildersKt.launch(W_2.e(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new LogoutTask(activity, string, string2).run((Continuation) cont));
                }
                return unit;
            }
            case 14: {
                activity.setErrorMessage("");
                i0_2 secretInput = activity.secret;
                String string = StringsKt.trim((String) secretInput.getValue()).toString();
                // Both a non-empty trimmed secret and a non-blank login are required before any
                // parsing.
                if (string.length() == 0 || StringsKt.isBlank(activity.getLogin())) {
                    activity.setErrorMessage("Нужны логин и секрет.");
                } else {
                    try {
                        String origin;
                        String secret;
                        if (StringsKt.startsWith(string, "otpauth://", true)) {
                            TotpAccount totp = OtpAuthParser.parse(string);
                            // The username from the URI must equal the trimmed login exactly; on a
                            // mismatch nothing is saved and the screen stays as it is.
                            if (!Intrinsics.areEqual(totp.username, StringsKt.trim(activity.getLogin()).toString())) {
                                activity.setErrorMessage("Логин в секрете не совпадает.");
                                return unit;
                            }
                            // Here the origin comes from the URI and may differ from the
                            // activity's current origin.
                            origin = totp.origin;
                            secret = totp.secret;
                        } else {
                            // Throws IllegalArgumentException for an invalid secret
                            Totp.generateCode(string, System.currentTimeMillis());
                            origin = activity.getOrigin();
                            // Uppercasing with Locale.ROOT keeps the saved secret independent of
                            // the device locale.
                            secret = string.toUpperCase(Locale.ROOT);
                        }
                        Prefs prefs = activity.prefs;
                        // Saving comes before clearing the input and switching screens, so an
                        // IllegalArgumentException while saving leaves the typed secret in place
                        // and the screen unchanged.
                        prefs.saveTotpAccount(origin, activity.getLogin(), secret);
                        activity.saveOrigin(origin);
                        secretInput.setValue("");
                        activity.setScreenState(TotpScreen.INSTANCE);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        String message = illegalArgumentException.getMessage();
                        // Only IllegalArgumentException is caught, whether from parsing,
                        // validation or saving; its message is shown, or a fixed text when the
                        // message is null.
                        activity.setErrorMessage(message == null ? "Секрет не принят." : message);
                    }
                }
                return unit;
            }
            case 15: {
                activity.setErrorMessage("");
                Prefs prefs = activity.prefs;
                activity.setScreenState(prefs.isLoggedIn(activity.getOrigin()) ? signedInScreen : loginScreen);
                return unit;
            }
            case 16: {
                activity.setErrorMessage("");
                activity.setScreenState(activity.previousState);
                return unit;
            }
            default: {
                activity.setPasswordVisible(!(Boolean) activity.passwordVisible.getValue());
                return unit;
            }
        }
    }
}
