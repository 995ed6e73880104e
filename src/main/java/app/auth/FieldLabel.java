package app.auth;

import L.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A text field's label: the word that says what to type there. */
public final class FieldLabel implements Function2 {
    public final String label;

    public FieldLabel(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        O.p composer = (O.p) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
            composer.L();
        } else {
            X_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
