package app.auth;

import L.X_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** Button content in IconConstants: the words that say what each button does. */
public final class b_2 implements Function3 {
    public static final b_2 e = new b_2("Ввести секрет");
    public static final b_2 f = new b_2("Иконка");
    public static final b_2 g = new b_2("Выйти");
    public static final b_2 h = new b_2("Отмена");
    public static final b_2 i = new b_2("Назад");
    public static final b_2 j = new b_2("Готово");
    public static final b_2 k = new b_2("Назад");
    public static final b_2 l = new b_2("Сохранить");
    public static final b_2 m = new b_2("Назад");
    public static final b_2 n = new b_2("Войти");
    public static final b_2 o = new b_2("Сканировать QR");
    public static final b_2 p = new b_2("Ввести секрет");
    public static final b_2 q = new b_2("Показать код");
    public static final b_2 r = new b_2("Иконка");
    public static final b_2 s = new b_2("Сканировать QR");
    public static final b_2 t = new b_2("Показать код");

    public final String label;

    public b_2(String label) {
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
