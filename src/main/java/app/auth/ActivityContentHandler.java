/*
 * Two-argument callback that renders the login entry of the held MainActivity. It passes the
 * stored enabled flag, the first argument cast as the composer, and flags with bit 0 set, passed
 * through O.d_2.Q. The second argument is ignored.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.valrotra.b2b.MainActivity;

public final class ActivityContentHandler implements Function2 {
    public final MainActivity activity;
    public final boolean enabled;
    public final int flags;

    public ActivityContentHandler(MainActivity mainActivity, boolean bl, int n) {
        this.activity = mainActivity;
        this.enabled = bl;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        O.p composer = (O.p) object;
        int n = O.d_2.Q(flags | 1);
        activity.renderLoginEntry(enabled, composer, n);
        return Unit.INSTANCE;
    }
}
