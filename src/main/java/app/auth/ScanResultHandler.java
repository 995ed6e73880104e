package app.auth;

import androidx.lifecycle.W_2;

import app.auth2.QrPayload;
import app.auth2.Stand;
import app.auth2.Stands;

import common.UnitValue;

import functions.Fn0;

import jvm.Preconditions;

import prefs.PrefsStore;

import strings.StringUtils;

import tasks.TaskLauncher;

import ru.valrotra.b2b.MainActivity;

/**
 * Callback chosen by kind. Kind 0 handles a scanned QrPayload held in value. Any other kind
 * applies the origin of the Stand held in value.
 */
public final class ScanResultHandler implements Fn0 {
    public final int kind;
    public final MainActivity activity;
    public final Object value;

    public ScanResultHandler(MainActivity mainActivity, Object value, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
        this.value = value;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                int i = MainActivity.STABLE;
                MainActivity mainActivity = this.activity;
                // The earlier message is cleared first, so only a message set below stays visible.
                mainActivity.setMessage("");
                QrPayload qrPayload = (QrPayload) this.value;
                String findOrigin = Stands.findOrigin(qrPayload.url);
                String token = "";
                // A stored token is looked up only for a recognised origin. Otherwise token stays
                // empty and the code is not confirmed.
                if (findOrigin != null) {
                    PrefsStore prefs = mainActivity.prefs;
                    if (prefs == null) {
                        Preconditions.throwUninitialized("prefs");
                        throw null;
                    }
                    token = prefs.getToken(findOrigin);
                }
                if (findOrigin == null || StringUtils.isBlank(token)) {
                    if (findOrigin != null) {
                        // The payload is kept as pending, and then the app switches to the origin
                        // that issued the code.
                        mainActivity.pendingPayload.setValue(qrPayload);
                        mainActivity.applyOrigin(findOrigin);
                    } else {
                        mainActivity.setMessage("Код с другого сервера. Адрес не подставляем.");
                        PrefsStore prefs2 = mainActivity.prefs;
                        if (prefs2 == null) {
                            Preconditions.throwUninitialized("prefs");
                            throw null;
                        }
                        // The next screen depends on whether the current base URL already has a
                        // stored token.
                        boolean loggedIn = prefs2.hasToken(mainActivity.baseUrl());
                        mainActivity.showScreen(loggedIn ? ErrorScreen.INSTANCE : LoggedOutScreen.INSTANCE);
                    }
                } else {
                    // Loading is shown while the confirmation task runs with the origin's stored
                    // token.
                    mainActivity.setLoading(true);
                    TaskLauncher.launch(W_2.e(mainActivity), null, 0, new ConfirmationTask(mainActivity, findOrigin, token, qrPayload, null), 3);
                }
                return UnitValue.INSTANCE;
            default:
                int i2 = MainActivity.STABLE;
                this.activity.applyOrigin(((Stand) this.value).origin);
                return UnitValue.INSTANCE;
        }
    }
}
