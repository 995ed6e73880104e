/*
 * Single-argument callback that stores a new text value in MainActivity state chosen by kind.
 * Kinds 0 and 3 set the login, 1 the password, 2 a filtered OTP code and 4 the secret, and any
 * other kind passes the text to handleUri.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ru.valrotra.b2b.MainActivity;

public final class ActivityInputHandler implements Function1 {
    public final int kind;
    public final MainActivity activity;

    public ActivityInputHandler(MainActivity mainActivity, int n) {
        this.kind = n;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        // The argument is cast to String, so a value of another type throws ClassCastException.
        String string = (String) object;
        switch (kind) {
            default: {
                activity.handleUri(string);
                return unit;
            }
            case 0: {
                activity.setLogin(string);
                return unit;
            }
            case 1: {
                activity.password.setValue(string);
                return unit;
            }
            case 2: {
                // Keep only the digits, at most six of them
                StringBuilder builder = new StringBuilder();
                int length = string.length();
                for (int i = 0; i < length; i++) {
                    char ch = string.charAt(i);
                    if (Character.isDigit(ch)) {
                        builder.append(ch);
                    }
                }
                String digits = builder.toString();
                int digitCount = digits.length();
                // The end index is the smaller of 6 and the digit count: input 12 34-5678 gives
                // digits 12345678 and is cut to 123456, while 12a3 gives 123 and is kept whole.
                String string2 = digits.substring(0, 6 <= digitCount ? 6 : digitCount);
                activity.otpCode.setValue(string2);
                return unit;
            }
            case 3: {
                activity.setLogin(string);
                return unit;
            }
            case 4: {
                activity.secret.setValue(string);
                return unit;
            }
        }
    }
}
