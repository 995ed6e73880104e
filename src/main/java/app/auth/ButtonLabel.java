package app.auth;

import L.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A button's content: the words that say what the button does. */
public final class ButtonLabel implements Function3 {
    public final String label;

    public ButtonLabel(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        O.p composer = (O.p) obj2;
        if ((((Number) obj3).intValue() & 17) == 16 && composer.x()) {
            composer.L();
        } else {
            X_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
