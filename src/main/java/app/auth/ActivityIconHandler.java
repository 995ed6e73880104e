/*
 * Two-argument callback that casts its first argument to a composer and renders one of seven
 * MainActivity content blocks chosen by kind, passing flags with bit 0 set; the second argument is
 * ignored.
 */
package app.auth;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import ru.valrotra.b2b.MainActivity;

public final class ActivityIconHandler implements Function2 {
    public final int kind;
    public final MainActivity activity;
    public final int flags;

    /**
     * The second argument is flags and the third is kind, the reverse of the field order, so
     * callers must pass them in that order.
     */
    public ActivityIconHandler(MainActivity mainActivity, int n, int n2) {
        this.kind = n2;
        this.activity = mainActivity;
        this.flags = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        O.p composer = (O.p) object;
        // Each kind renders one content block with bit 0 of flags forced on. Any kind outside 0 to
        // 5 renders the scan screen.
        switch (kind) {
            default: {
                // Each render call here takes the converted flags first and the composer second,
                // the reverse of the order renderLoginEntry uses.
                activity.renderScanHint(O.d_2.Q(flags | 1), composer);
                return unit;

            }
            case 0: {
                activity.renderContent(O.d_2.Q(flags | 1), composer);
                return unit;

            }
            case 1: {
                activity.renderAccessDenied(O.d_2.Q(flags | 1), composer);
                return unit;

            }
            case 2: {
                activity.renderCodeDisplay(O.d_2.Q(flags | 1), composer);
                return unit;

            }
            case 3: {
                activity.renderSuccessStep(O.d_2.Q(flags | 1), composer);
                return unit;

            }
            case 4: {
                activity.renderOriginList(O.d_2.Q(flags | 1), composer);
                return unit;

            }
            case 5: {
                activity.renderSecretStep(O.d_2.Q(flags | 1), composer);
                return unit;

            }
        }
    }
}
