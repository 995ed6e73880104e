package app.auth;

import L.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Label content of the text fields in IconConstants. */
public final class a_2 implements Function2 {
    public static final a_2 e = new a_2("Логин");
    public static final a_2 f = new a_2("Логин");
    public static final a_2 g = new a_2("Секрет");
    public static final a_2 h = new a_2("Пароль");

    public final String label;

    public a_2(String label) {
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
