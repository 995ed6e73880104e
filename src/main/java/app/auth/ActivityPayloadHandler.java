/*
 * Two-argument callback that renders a MainActivity step using a stored payload: kind 0 passes it
 * to renderIconPicker as an a0.o_2, and any other kind passes it to renderAccountStep as a
 * QrPayload, each with flags bit 0 set. The payload is cast only when invoked, so a kind paired
 * with the wrong payload type fails with ClassCastException at that point.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.valrotra.b2b.MainActivity;

import app.auth2.QrPayload;

public final class ActivityPayloadHandler implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public final Object payload;
    public final int flags;

    public ActivityPayloadHandler(MainActivity mainActivity, Object object, int n, int n2) {
        this.kind = n2;
        this.activity = mainActivity;
        this.payload = object;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        O.p composer = (O.p) object;
        switch (kind) {
            default: {
                int n = O.d_2.Q(flags | 1);
                activity.renderAccountStep((QrPayload) payload, composer, n);
                return unit;

            }
            case 0: {
                int n2 = O.d_2.Q(flags | 1);
                activity.renderIconPicker((a0.o_2) payload, composer, n2);
                return unit;

            }
        }
    }
}
