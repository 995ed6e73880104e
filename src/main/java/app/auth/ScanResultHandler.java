/*
 * Handles actions driven by a scan or a stand choice, selected by kind. For kind 0 the value is a
 * scanned QR payload, and its URL is matched to a known origin. The handler then takes one of
 * three paths. It shows an error for an unknown server. It hands the payload on by switching to a
 * known origin that has no stored token. Or, when a token exists, it launches a confirmation task
 * on the scope returned by W_2.e for the activity. Any other kind takes a Stand and switches to
 * its origin.
 */
package app.auth;

import androidx.lifecycle.W_2;

import app.auth2.QrPayload;
import app.auth2.Stand;
import app.auth2.Stands;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import storage.Prefs;

import ru.valrotra.b2b.MainActivity;

public final class ScanResultHandler implements Function0 {
    public final int kind;
    public final MainActivity activity;
    public final Object value;

    public ScanResultHandler(MainActivity mainActivity, Object value, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = this.activity;
                // Clears any earlier error so that only the outcome of this scan is shown.
                mainActivity.setErrorMessage("");
                QrPayload qrPayload = (QrPayload) this.value;
                String findOrigin = Stands.findOrigin(qrPayload.url);
                String token = "";
                if (findOrigin != null) {
                    Prefs prefs = mainActivity.prefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("prefs");
                        throw null;
                    }
                    token = prefs.getToken(findOrigin);
                }
                // Reached when the origin is unknown, or when it is known but its stored token is
                // blank.
                if (findOrigin == null || StringsKt.isBlank(token)) {
                    if (findOrigin != null) {
                        // The payload is kept before the origin switch; only the known-origin case
                        // stores it.
                        mainActivity.pendingAccount.setValue(qrPayload);
                        mainActivity.switchOrigin(findOrigin);
                    } else {
                        mainActivity.setErrorMessage("Код с другого сервера. Адрес не подставляем.");
                        Prefs prefs2 = mainActivity.prefs;
                        if (prefs2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefs");
                            throw null;
                        }
                        boolean loggedIn = prefs2.isLoggedIn(mainActivity.getOrigin());
                        // After the error, the screen falls back to the signed-in or logged-out
                        // state of the activity's current origin.
                        mainActivity.setScreenState(loggedIn ? SignedInScreen.INSTANCE : LoggedOutScreen.INSTANCE);
                    }
                } else {
                    mainActivity.setEnabled(true);
                    // A final copy of token for the lambda, since token itself is reassigned above
                    // and cannot be captured.
                    String approvalToken = token;
                    BuildersKt.launch(W_2.e(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ConfirmationTask(mainActivity, findOrigin, approvalToken, qrPayload).run((Continuation) cont));
                }
                return Unit.INSTANCE;
            default:
                this.activity.switchOrigin(((Stand) this.value).origin);
                return Unit.INSTANCE;
        }
    }
}
